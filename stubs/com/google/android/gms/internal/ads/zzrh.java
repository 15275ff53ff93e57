// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzrh): a listener of the activity tracker.
package com.google.android.gms.internal.ads;

public interface zzrh {
}
