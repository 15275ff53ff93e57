// Stands in for the Google Mobile Ads SDK's ad request input.
package unnamed;

public interface AdRequestInput {
}
