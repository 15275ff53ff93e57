// Stands in for the Google Mobile Ads SDK's prefetch result: the request and the response.
package unnamed;

import com.google.android.gms.internal.ads.zzbyo;

public class PrefetchResult {
    public Request request;
    public Object response;

    public static class Request {
        public Settings settings;
    }

    public static class Settings {
        public BaseListenerSet<zzbyo> eventListener;
    }
}
