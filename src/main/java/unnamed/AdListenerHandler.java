/*
 * Listens to the template grid's native ad request and reacts only to failure. On failure it calls
 * addNativeAdsToList, so the grid is still built.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MegazinDataShowActivity;

/**
 * The template grid's native ad request failed: the grid is shown without ads.
 */
public class AdListenerHandler extends AdListener {
    public final MegazinDataShowActivity activity;

    public AdListenerHandler(MegazinDataShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Only the failure path is overridden; a successful load keeps AdListener's default
        // behaviour.
        activity.addNativeAdsToList();
    }
}
