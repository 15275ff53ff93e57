/*
 * Supplies an AppSignal future. zzarj starts the requester's call for the context and passes it to
 * FutureUtils.withTimeout with the signalTimeout flag as milliseconds and the given scheduler. It
 * then maps the result through AppSignal's constructor on AdExecutors.defaultExecutor. The flag is
 * read on every call, so a changed value applies to the next request.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzarg;
import com.google.android.gms.internal.ads.zzdgx;
import com.google.android.gms.internal.ads.zzdzc;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutBundleSupplier implements zzdgx<AppSignal> {
    public zzarg requester;
    public ScheduledExecutorService scheduledExecutorService;
    public Context context;

    @Override
    public final zzdzc<AppSignal> zzarj() {
        zzdzc future = this.requester.zzr(this.context);
        return FutureUtils.transform(FutureUtils.withTimeout(future, AdRegistry.instance.flags.getValue(AdFlags.signalTimeout), TimeUnit.MILLISECONDS, this.scheduledExecutorService), AppSignal::new, AdExecutors.defaultExecutor);
    }

    public TimeoutBundleSupplier(zzarg requester, ScheduledExecutorService scheduledExecutorService, Context context) {
        this.requester = requester;
        this.scheduledExecutorService = scheduledExecutorService;
        this.context = context;
    }
}
