// Stands in for the Google Mobile Ads SDK's ad event listener.
package unnamed;

public interface AdEventListener {
    void onAdLoaded();

    void onAdClosed();

    void onAdMetadataChanged();

    void zzk(AdErrorInfo error);
}
