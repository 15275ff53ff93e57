/*
 * Connects the ads loader to MegazinDataShowActivity, which keeps the delivered ads and decides
 * where they go in its list.
 */
package unnamed;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MegazinDataShowActivity;

/**
 * A native ad arrived for the template grid: it is kept and placed among the templates.
 */
public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MegazinDataShowActivity activity;

    public NativeAdLoadedListener(MegazinDataShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The ad is added before addNativeAdsToList runs, so that method sees it. The method runs
        // once for each ad that loads.
        activity.nativeAds.add(unifiedNativeAd);
        activity.addNativeAdsToList();
    }
}
