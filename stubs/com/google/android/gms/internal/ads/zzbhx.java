// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzbhx).
package com.google.android.gms.internal.ads;

public interface zzbhx {
    void zztj();
}
