/*
 * Extends AdListener and overrides only onAdClosed, so every other ad callback keeps the library's
 * empty default.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.CollageHomeActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.PhotoSplashScreenActivity;

/**
 * Splash interstitial listener: once the shown ad is closed, the home screen opens. A failed load
 * needs nothing here, because the splash timer opens home itself when no ad is loaded.
 */
public class InterstitialAdListener extends AdListener {

    public final PhotoSplashScreenActivity activity;

    public InterstitialAdListener(PhotoSplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The intent is built from the activity's context field and started from the activity; the
        // splash screen is not finished here.
        activity.startActivity(new Intent(activity.context, CollageHomeActivity.class));
    }
}
