// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzaki).
package com.google.android.gms.internal.ads;

public interface zzaki {
    void destroy();
}
