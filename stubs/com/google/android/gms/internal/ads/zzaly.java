// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzaly).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface zzaly<T> {
    JSONObject zzj(T value);
}
