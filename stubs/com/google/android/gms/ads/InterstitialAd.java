// Stand-in for Google Mobile Ads (com.google.android.gms.ads.InterstitialAd): loads fail with "no fill"; nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private static boolean testFill;
    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * TEST-ONLY: when true, later loads succeed (onAdLoaded, isLoaded() true) and show() reports
     * onAdOpened then onAdClosed. Never called by the app.
     */
    public static void setTestFill(boolean fill) {
        testFill = fill;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Makes no real request and does not check the unit id as the SDK does. The outcome is the
     * test flag as read at this call.
     */
    public void loadAd(AdRequest request) {
        final boolean fill = testFill;
        LoadAdError.postToMain(() -> {
            loaded = fill;
            AdListener listener = adListener;
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad; without one nothing happens. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        LoadAdError.postToMain(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdOpened();
                listener.onAdClosed();
            }
        });
    }
}
