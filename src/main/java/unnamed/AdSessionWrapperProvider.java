/*
 * A provider whose get builds a new AdSessionWrapper around source.get() on every call; it caches
 * nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeoy;
import com.google.android.gms.internal.ads.zzeph;

public final class AdSessionWrapperProvider implements zzeoy {
    public final zzeph<AdSessionSource> source;

    public AdSessionWrapperProvider(zzeph<AdSessionSource> source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new AdSessionWrapper(this.source.get());
    }
}
