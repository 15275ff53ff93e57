// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MediaContent): the main image of a native ad.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/**
 * Declares only getMainImage; the SDK interface has more.
 */
public interface MediaContent {
    Drawable getMainImage();
}
