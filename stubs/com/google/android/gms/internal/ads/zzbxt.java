// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzbxt).
package com.google.android.gms.internal.ads;

public interface zzbxt<T> {
    void zzq(T listener);
}
