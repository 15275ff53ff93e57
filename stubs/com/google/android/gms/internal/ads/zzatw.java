// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzatw).
package com.google.android.gms.internal.ads;

public interface zzatw {
}
