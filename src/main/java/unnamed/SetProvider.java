/*
 * Provider that pairs the listener from its injected provider with AdExecutors.defaultExecutor in
 * a CallbackHolder, and returns that holder as a one-element set. The ProviderModule argument is
 * not stored.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzdzb;
import com.google.android.gms.internal.ads.zzeoy;
import com.google.android.gms.internal.ads.zzeph;

import java.util.Collections;
import java.util.Set;

public final class SetProvider implements zzeoy {
    public final zzeph<AdLifecycleListener> provider;

    public SetProvider(ProviderModule providerModule, zzeph<AdLifecycleListener> listenerProvider) {
        this.provider = listenerProvider;
    }

    @Override
    public final Object get() {
        // Each get() call fetches the listener again and builds a new CallbackHolder.
        AdLifecycleListener listener = this.provider.get();
        zzdzb executor = AdExecutors.defaultExecutor;
        // Collections.singleton returns an immutable set, so callers cannot add holders to it.
        Set set = Collections.singleton(new CallbackHolder<>(listener, executor));
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
