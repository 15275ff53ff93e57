/*
 * Binds BaseListenerSet to zzbzy listeners and passes the holder set straight to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbzy;

import java.util.Set;

public final class AdListenerSet extends BaseListenerSet<zzbzy> {
    public AdListenerSet(Set<CallbackHolder<zzbzy>> set) {
        super(set);
    }
}
