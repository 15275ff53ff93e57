// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzbck).
package com.google.android.gms.internal.ads;

public interface zzbck<T> {
    void zzh(T value);
}
