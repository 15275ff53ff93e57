// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzeph).
package com.google.android.gms.internal.ads;

public interface zzeph<T> {
    T get();
}
