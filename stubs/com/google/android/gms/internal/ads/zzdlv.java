// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzdlv).
package com.google.android.gms.internal.ads;

public interface zzdlv<I, O> {
}
