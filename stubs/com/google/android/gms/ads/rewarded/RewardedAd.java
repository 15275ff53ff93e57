// Stand-in for Google Mobile Ads (com.google.android.gms.ads.rewarded.RewardedAd): loads fail with "no fill"; nothing is rewarded.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class RewardedAd {
    private static boolean testGrant;
    private final Context context;
    private final String adUnitId;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /**
     * TEST-ONLY: when true, later loads succeed (onRewardedAdLoaded, isLoaded() true) and show()
     * reports onRewardedAdOpened, onUserEarnedReward, onRewardedAdClosed. Never called by the app.
     */
    public static void grantForTest(boolean grant) {
        testGrant = grant;
    }

    /**
     * Unlike Google Mobile Ads, which requests an ad over the network, this stub fetches nothing:
     * it posts to the main thread and fails with no fill unless grantForTest(true) was set.
     */
    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        final boolean fill = testGrant;
        LoadAdError.postToMain(() -> {
            loaded = fill;
            if (callback == null) {
                return;
            }
            if (fill) {
                callback.onRewardedAdLoaded();
            } else {
                callback.onRewardedAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "no fill",
                        "com.google.android.gms.ads"));
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad once; without one nothing is shown and nothing is rewarded. */
    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            return;
        }
        loaded = false;
        LoadAdError.postToMain(() -> {
            callback.onRewardedAdOpened();
            callback.onUserEarnedReward(new RewardItem() {
            });
            callback.onRewardedAdClosed();
        });
    }
}
