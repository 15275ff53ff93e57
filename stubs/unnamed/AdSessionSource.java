// Stands in for the Google Mobile Ads SDK's ad session source.
package unnamed;

public interface AdSessionSource {
}
