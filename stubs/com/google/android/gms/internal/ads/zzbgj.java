// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzbgj).
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

import org.json.JSONObject;

public interface zzbgj {
    zzads zzach();

    void zza(String event, JSONObject data);

    WebView getWebView();

    void destroy();
}
