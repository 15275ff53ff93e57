// Stands in for the Google Mobile Ads SDK's asset helper.
package unnamed;

public final class AssetHelper {
}
