// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzdvu).
package com.google.android.gms.internal.ads;

public interface zzdvu<F, T> {
    T apply(F input);
}
