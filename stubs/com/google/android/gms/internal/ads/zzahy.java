// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzahy).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface zzahy {
    void zzc(JSONObject json);

    void onFailure(String message);
}
