// Stands in for the Google Mobile Ads SDK's ad request output.
package unnamed;

public interface AdRequestOutput {
}
