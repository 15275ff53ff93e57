// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzeoy).
package com.google.android.gms.internal.ads;

public interface zzeoy<T> extends zzeph<T> {
}
