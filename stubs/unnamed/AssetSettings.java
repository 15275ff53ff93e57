// Stands in for the Google Mobile Ads SDK's asset settings.
package unnamed;

public final class AssetSettings {
}
