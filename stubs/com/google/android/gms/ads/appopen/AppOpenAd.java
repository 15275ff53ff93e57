// Stand-in for Google Mobile Ads (com.google.android.gms.ads.appopen.AppOpenAd): an app-open ad and its load callback.
package com.google.android.gms.ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;

/**
 * Lacks the SDK's static load methods, so nothing here ever creates an ad.
 */
public abstract class AppOpenAd {
    public abstract void show(Activity activity, FullScreenContentCallback callback);

    public abstract ResponseInfo getResponseInfo();

    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }

        public void onAppOpenAdFailedToLoad(int errorCode) {
        }
    }
}
