// Stands in for the Google Mobile Ads SDK's ad format of a preload pool (indexed by AdConfigParcelable.sizeIndex).
package unnamed;

public enum Anchor {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE,
    APP_OPEN
}
