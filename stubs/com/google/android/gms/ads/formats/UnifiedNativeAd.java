// Stand-in for Google Mobile Ads (com.google.android.gms.ads.formats.UnifiedNativeAd): the assets of one native ad.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.MediaContent;

/** The stand-in never fills a native ad, so no instance exists; the app reads these assets of a loaded one. */
public abstract class UnifiedNativeAd {
    /**
     * The SDK class declares more assets, such as the advertiser, star rating and images.
     */
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract NativeAd.Image getIcon();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
