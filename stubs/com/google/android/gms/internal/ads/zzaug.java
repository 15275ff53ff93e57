// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzaug).
package com.google.android.gms.internal.ads;

public interface zzaug {
    void zza(zzatw payload);
}
