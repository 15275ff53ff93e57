/*
 * Builds a new TimeoutBundleSupplier on every get() call from three providers, each queried at
 * that moment, so no supplier is shared between calls.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzarg;
import com.google.android.gms.internal.ads.zzeoy;
import com.google.android.gms.internal.ads.zzeph;

import java.util.concurrent.ScheduledExecutorService;

public final class TimeoutBundleSupplierFactory implements zzeoy {
    public final zzeph<zzarg> requesterProvider;
    public final zzeph<Context> contextProvider;
    public final zzeph<ScheduledExecutorService> executorProvider;

    /**
     * Parameters come in requester, executor, context order, which differs from the field order; callers
     * must follow this order.
     */
    public TimeoutBundleSupplierFactory(zzeph<zzarg> requesterProvider, zzeph<ScheduledExecutorService> executorProvider, zzeph<Context> contextProvider) {
        this.requesterProvider = requesterProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Values are passed in requester, executor, context order, matching the constructor's
        // parameters rather than the order in which the fields are declared.
        return new TimeoutBundleSupplier(this.requesterProvider.get(), this.executorProvider.get(), this.contextProvider.get());
    }
}
