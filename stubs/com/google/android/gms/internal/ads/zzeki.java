// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzeki).
package com.google.android.gms.internal.ads;

public interface zzeki<F, T> {
}
