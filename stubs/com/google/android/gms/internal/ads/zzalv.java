// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzalv).
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

public interface zzalv<T> {
    T zzd(JSONObject json) throws JSONException;
}
