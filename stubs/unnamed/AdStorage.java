// Stands in for the Google Mobile Ads SDK's ad storage.
package unnamed;

public interface AdStorage {
}
