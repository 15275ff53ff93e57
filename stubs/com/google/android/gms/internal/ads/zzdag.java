// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzdag).
package com.google.android.gms.internal.ads;

public interface zzdag<T> {
    void onSuccess(T result);

    void zzaqv();
}
