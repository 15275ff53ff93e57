// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzahq).
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface zzahq<T> {
    void zza(T target, Map<String, String> params);
}
