// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzdya).
package com.google.android.gms.internal.ads;

public interface zzdya<I, O> {
    zzdzc<O> zzf(I input);
}
