// Stands in for the Google Mobile Ads SDK's ad client.
package unnamed;

public interface AdClient {
}
