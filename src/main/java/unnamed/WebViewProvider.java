package unnamed;

import com.google.android.gms.internal.ads.zzbgj;
import com.google.android.gms.internal.ads.zzeoy;

public final class WebViewProvider implements zzeoy {
    public final ProviderModule source;

    public WebViewProvider(ProviderModule source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        zzbgj engine = this.source.adWebView;
        if (engine == null) {
            return null;
        }
        return engine.getWebView();
    }
}
