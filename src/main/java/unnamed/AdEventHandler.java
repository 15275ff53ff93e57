package unnamed;

import com.google.android.gms.internal.ads.zzads;
import com.google.android.gms.internal.ads.zzahq;
import com.google.android.gms.internal.ads.zzbgj;

import java.util.Map;

public final class AdEventHandler implements zzahq {

    @Override
    public final void zza(Object webView, Map params) {
        // webView must be a zzbgj, and the callback runs only when zzach returns non-null.
        zzads callback = ((zzbgj) webView).zzach();
        if (callback != null) {
            callback.zzsh();
        }
    }
}
