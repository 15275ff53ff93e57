// Stand-in for Google Mobile Ads (com.google.android.gms.ads.FullScreenContentCallback): full-screen ad callbacks, all optional.
package com.google.android.gms.ads;

/**
 * Only the dismissed callback is declared; the SDK class has more.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
