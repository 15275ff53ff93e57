// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzbzy).
package com.google.android.gms.internal.ads;

public interface zzbzy {
}
