// Stands in for the Google Mobile Ads SDK's request state of an ad component.
package unnamed;

import com.google.android.gms.internal.ads.zzbyo;

public final class RequestState {
    public final Object requestInfo;
    public final BaseListenerSet<zzbyo> listeners;

    public RequestState(Object requestInfo, BaseListenerSet<zzbyo> listeners) {
        this.requestInfo = requestInfo;
        this.listeners = listeners;
    }
}
