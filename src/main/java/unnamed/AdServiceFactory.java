/*
 * Builds a new AdService each time get is called. Each of its six dependencies comes from its own
 * zzeph provider, and those providers are handed in through the constructor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdlv;
import com.google.android.gms.internal.ads.zzeoy;
import com.google.android.gms.internal.ads.zzeph;

import java.util.concurrent.Executor;

public final class AdServiceFactory implements zzeoy {
    public final zzeph<Context> contextProvider;
    public final zzeph<Executor> executorProvider;
    public final zzeph<AdStorage> storageProvider;
    public final zzeph<AdClient> clientProvider;
    public final zzeph<AdConfiguration> configurationProvider;
    public final zzeph<zzdlv<AdRequestInput, AdRequestOutput>> signalProvider;


    /**
     * The parameter order (context, executor, configuration, signal, client, storage) differs from
     * the field declaration order. Callers must follow this signature, not the field layout.
     */
    public AdServiceFactory(zzeph<Context> contextSource, zzeph<Executor> executorSource, zzeph<AdConfiguration> configurationSource, zzeph<zzdlv<AdRequestInput, AdRequestOutput>> signalSource, zzeph<AdClient> clientSource, zzeph<AdStorage> storageSource) {
        contextProvider = contextSource;
        executorProvider = executorSource;
        configurationProvider = configurationSource;
        signalProvider = signalSource;
        clientProvider = clientSource;
        storageProvider = storageSource;
    }

    /**
     * Resolves every provider on each call, in the order context, executor, configuration, signal,
     * client, storage. Nothing is cached here, so each call returns a fresh AdService built in
     * that same argument order.
     */
    @Override
    public final Object get() {
        Context context = contextProvider.get();

        Executor executor = executorProvider.get();

        AdConfiguration configuration = configurationProvider.get();

        zzdlv<AdRequestInput, AdRequestOutput> signal = signalProvider.get();
        AdClient client = clientProvider.get();
        AdStorage storage = storageProvider.get();

        return new AdService(context, executor, configuration, signal, client, storage);
    }
}
