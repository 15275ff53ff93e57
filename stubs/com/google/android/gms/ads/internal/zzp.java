// Stands in for the Google Mobile Ads SDK (com.google.android.gms.ads.internal.zzp): the shared layout helpers.
package com.google.android.gms.ads.internal;

import android.view.ViewGroup;

public final class zzp {
    private static final zzp INSTANCE = new zzp();

    public static zzp zzkt() {
        return INSTANCE;
    }

    public ViewGroup.LayoutParams defaultLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
