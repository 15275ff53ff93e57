// Stand-in for Google Mobile Ads (com.google.android.gms.ads.VideoController): the stand-in plays no video.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoController() {
    }

    /**
     * Declares no callback methods, unlike the SDK's class.
     */
    public abstract static class VideoLifecycleCallbacks {
    }
}
