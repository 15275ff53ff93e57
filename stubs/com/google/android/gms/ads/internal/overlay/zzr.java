// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads.internal.overlay.zzr): close-button size and padding, in dp.
package com.google.android.gms.ads.internal.overlay;

public final class zzr {
    public int size;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;
}
