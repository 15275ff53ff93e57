// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzelw).
package com.google.android.gms.internal.ads;

public interface zzelw<T> {
}
