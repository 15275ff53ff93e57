// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzdyb).
package com.google.android.gms.internal.ads;

public interface zzdyb<V> {
    zzdzc<V> zzarv();
}
