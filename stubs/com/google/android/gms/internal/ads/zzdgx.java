// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzdgx).
package com.google.android.gms.internal.ads;

public interface zzdgx<T> {
    zzdzc<T> zzarj();
}
