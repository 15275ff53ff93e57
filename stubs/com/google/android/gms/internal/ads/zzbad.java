// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzbad).
package com.google.android.gms.internal.ads;

public interface zzbad<T> {
}
