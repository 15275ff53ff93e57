/*
 * Stateless callback that casts each listener it is given to AdEventListener and calls onAdClosed
 * on it, sharing one INSTANCE for every call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbxt;

public final class AdClosedNotifier implements zzbxt {
    public static final zzbxt INSTANCE = new AdClosedNotifier();

    @Override
    public final void zzq(Object listener) {
        ((AdEventListener) listener).onAdClosed();
    }
}
