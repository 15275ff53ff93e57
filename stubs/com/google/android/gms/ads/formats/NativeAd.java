// Stand-in for Google Mobile Ads (com.google.android.gms.ads.formats.NativeAd): holds the Image type of native ads.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public interface NativeAd {
    /**
     * The SDK's Image also gives its uri and scale.
     */
    abstract class Image {
        public abstract Drawable getDrawable();
    }
}
