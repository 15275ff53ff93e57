// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzbyt).
package com.google.android.gms.internal.ads;

public interface zzbyt<T> {
    void zzp(T listener);
}
