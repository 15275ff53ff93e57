// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzads).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface zzads {
    void zzsh();

    JSONObject zzsi();
}
