/*
 * Replies to a web view by firing a nativeAdViewSignalsReady event on that same view. The event
 * carries the JSON signals of the view's native ad source when the source exists and its signals
 * are non-null, and an empty JSON object otherwise, so the event is sent in every case.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzads;
import com.google.android.gms.internal.ads.zzahq;
import com.google.android.gms.internal.ads.zzbgj;

import java.util.Map;

import org.json.JSONObject;

public final class AdViewSignalsListener implements zzahq {
    @Override
    public final void zza(Object webView, Map params) {
        zzbgj adWebView = (zzbgj) webView;
        zzads nativeAdSource = adWebView.zzach();
        if (nativeAdSource != null) {
            JSONObject signals = nativeAdSource.zzsi();
            if (signals != null) {
                adWebView.zza("nativeAdViewSignalsReady", signals);
                return;
            }
        }
        // Reached when either the source or its signals is null.
        adWebView.zza("nativeAdViewSignalsReady", new JSONObject());
    }
}
