/*
 * Supplies one ClockedService per AdModule. Each get call takes a clock, a config and a handler
 * from its three providers, builds a service from them only if the module has none cached, and
 * returns the cached one.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.ads.zzeoy;
import com.google.android.gms.internal.ads.zzeph;

public final class ClockedServiceProvider implements zzeoy {
    public final AdModule module;
    public final zzeph<Clock> clockProvider;
    public final zzeph<ClockedServiceConfig> configProvider;
    public final zzeph<ClockedServiceHandler> handlerProvider;

    public ClockedServiceProvider(AdModule module, zzeph<Clock> clockProvider, zzeph<ClockedServiceConfig> configProvider, zzeph<ClockedServiceHandler> handlerProvider) {
        this.module = module;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        // All three providers are queried on every call, even when the cached service is returned
        // and their values go unused.
        Clock clock = clockProvider.get();
        ClockedServiceConfig config = configProvider.get();
        ClockedServiceHandler handler = handlerProvider.get();
        // The module keeps a single instance once it has been created
        if (module.clockedService == null) {
            module.clockedService = new ClockedService(clock, config, handler);
        }
        ClockedService service = module.clockedService;
        // This cannot fail here, because a null field was just filled; it keeps the non-null
        // return of the providing method.
        Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
