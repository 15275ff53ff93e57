/*
 * Listener for the shared banner. Its only effect is to set the static CommonUtils.isAdShown flag
 * on load; nothing here clears it again.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

/**
 * The shared bottom banner (CommonUtils.adView): once it has loaded, later screens move that banner
 * into their own bar instead of loading another.
 */
public class BannerAdListener extends AdListener {
    public final Activity activity;

    public BannerAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The flag is set after the base handler runs and stays true on later loads.
        CommonUtils.isAdShown = true;
    }
}
