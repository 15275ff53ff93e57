/*
 * Passes the LayoutConfig given at construction to each listener it receives, by calling zze on
 * it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbyo;
import com.google.android.gms.internal.ads.zzbyt;

public final class EventForwarder implements zzbyt {
    public final LayoutConfig config;

    @Override
    public final void zzp(Object listener) {
        ((zzbyo) listener).zze(this.config);
    }

    public EventForwarder(LayoutConfig layoutConfig) {
        this.config = layoutConfig;
    }
}
