// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzdlk).
package com.google.android.gms.internal.ads;

public interface zzdlk<T> {
    void zzq(T target);
}
