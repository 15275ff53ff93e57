/*
 * get reads the module's adWebView on every call and returns its web view, or null when the module
 * has none.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbgj;
import com.google.android.gms.internal.ads.zzeoy;

public final class WebViewProvider implements zzeoy {
    public final ProviderModule module;

    public WebViewProvider(ProviderModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        zzbgj adWebView = this.module.adWebView;
        if (adWebView == null) {
            return null;
        }
        return adWebView.getWebView();
    }
}
