// Stands in for the Google Mobile Ads SDK's ad error of a load result.
package unnamed;

public final class AdError2 {
}
