// Stands in for the Google Mobile Ads SDK's ad service built by its injection graph.
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdlv;

import java.util.concurrent.Executor;

public final class AdService {
    public final Context context;
    public final Executor executor;
    public final AdConfiguration configuration;
    public final zzdlv<AdRequestInput, AdRequestOutput> signal;
    public final AdClient client;
    public final AdStorage storage;

    public AdService(Context context, Executor executor, AdConfiguration configuration,
            zzdlv<AdRequestInput, AdRequestOutput> signal, AdClient client, AdStorage storage) {
        this.context = context;
        this.executor = executor;
        this.configuration = configuration;
        this.signal = signal;
        this.client = client;
        this.storage = storage;
    }
}
