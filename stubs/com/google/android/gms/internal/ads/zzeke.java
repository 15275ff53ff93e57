// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzeke).
package com.google.android.gms.internal.ads;

public interface zzeke {
    int zzv();
}
