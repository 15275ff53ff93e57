// Stand-in for Google Mobile Ads (com.google.android.gms.ads.LoadAdError): the error every load of the stand-in ends with.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Lacks the SDK's response info and its getResponseInfo.
 */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "no fill", "com.google.android.gms.ads");
    }

    /** Runs a load result later on the main looper, as the SDK delivers its callbacks. */
    public static void postToMain(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
