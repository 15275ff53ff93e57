// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzakh).
package com.google.android.gms.internal.ads;

public interface zzakh {
    void zzti();
}
