/*
 * get wraps whatever set the provider currently returns in a new CallbackHolderSet, so every call
 * builds a separate holder instead of reusing one.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcak;
import com.google.android.gms.internal.ads.zzeoy;
import com.google.android.gms.internal.ads.zzeph;

import java.util.Set;

public final class SetProviderFactory implements zzeoy {
    public final zzeph<Set<CallbackHolder<zzcak>>> provider;

    public SetProviderFactory(zzeph<Set<CallbackHolder<zzcak>>> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new CallbackHolderSet(this.provider.get());
    }
}
