// Stands in for the Google Mobile Ads SDK's state of an ad load.
package unnamed;

public class AdLoadState {
    public LoadedAd loadedAd;
}
