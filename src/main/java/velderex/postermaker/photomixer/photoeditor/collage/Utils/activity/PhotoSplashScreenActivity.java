/*
 * Shows a splash screen while an interstitial ad loads, then moves on to CollageHomeActivity.
 * onCreate starts the ad load and splashTimer, and posts SplashDelayRunnable with a 10 s delay.
 * splashTimer checks isReadyToNavigate on each tick and acts once it is true. At that point it
 * shows the interstitial if the screen is at least started and the ad has loaded; otherwise it
 * opens the home screen directly.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import velderex.postermaker.photomixer.photoeditor.collage.R;

import unnamed.BaseActivity;
import unnamed.CommonUtils;
import unnamed.InterstitialAdListener;
import unnamed.SplashDelayRunnable;

public class PhotoSplashScreenActivity extends BaseActivity {
    public Context context;
    public InterstitialAd interstitialAd;
    /**
     * Read on each tick of splashTimer; nothing in this class sets it to true.
     */
    public boolean isReadyToNavigate = false;
    /**
     * Polls every 10 ms for up to 300000 ms (5 minutes) for isReadyToNavigate, which
     * SplashDelayRunnable sets 10 s after creation. onFinish is empty, so if the flag stays false that long, the timer ends without
     * navigating.
     */
    public CountDownTimer splashTimer = new CountDownTimer(300000, 10) {
        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
            PhotoSplashScreenActivity activity = PhotoSplashScreenActivity.this;
            if (activity.isReadyToNavigate) {
                Intent intent;
                // STARTED or later means the activity is visible. An interstitial is shown only
                // then; a splash in the background goes straight to the home screen instead.
                if (activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    InterstitialAd interstitialAd = activity.interstitialAd;
                    if (interstitialAd == null || !interstitialAd.isLoaded()) {
                        intent = new Intent(PhotoSplashScreenActivity.this.context, CollageHomeActivity.class);
                        PhotoSplashScreenActivity.this.startActivity(intent);
                    } else {
                        // No intent is started on this branch.
                        activity.interstitialAd.show();
                    }
                } else {
                    intent = new Intent(PhotoSplashScreenActivity.this.context, CollageHomeActivity.class);
                    PhotoSplashScreenActivity.this.startActivity(intent);
                }
                // Stops further ticks, so the action runs once rather than every 10 ms.
                PhotoSplashScreenActivity.this.splashTimer.cancel();
            }
        }
    };

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_photo_splash_screen);
        this.context = this;
        // The ad load starts here, before the timer, so the ad has the 10 s delay to arrive.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(CommonUtils.adUnitId1);
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new InterstitialAdListener(this));
        this.splashTimer.start();
        new Handler().postDelayed(new SplashDelayRunnable(this), 10000);
    }

    /**
     * Empty body: back presses are ignored during the splash.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A destroyed or recreated splash must not navigate
        this.splashTimer.cancel();
    }
}
