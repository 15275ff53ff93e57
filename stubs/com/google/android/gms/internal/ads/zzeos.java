// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzeos).
package com.google.android.gms.internal.ads;

public interface zzeos<T> {
    T get();
}
