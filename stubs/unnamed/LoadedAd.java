// Stands in for the Google Mobile Ads SDK's loaded ad.
package unnamed;

public interface LoadedAd {
    void activate();
}
