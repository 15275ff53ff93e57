// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzdyr).
package com.google.android.gms.internal.ads;

public interface zzdyr<V> {
    void onSuccess(V result);

    void zzb(Throwable error);
}
