// Stands in for the Google Mobile Ads SDK's injection module that holds provided values.
package unnamed;

import com.google.android.gms.internal.ads.zzbgj;

public class ProviderModule {
    public Object value;
    public zzbgj adWebView;
}
