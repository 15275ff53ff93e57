/*
 * When zzti is called, posts a DelayedEngineTask for the same source, holder and engine to the
 * main handler, to run 10000 ms (10 seconds) later. Each call posts another task.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzakh;
import com.google.android.gms.internal.ads.zzaki;

public final class DelayedLoadTask implements zzakh {
    public final SignalSource source;

    public final CloseableFutureHolder holder;

    public final zzaki engine;

    public DelayedLoadTask(SignalSource source, CloseableFutureHolder holder, zzaki engine) {
        this.source = source;
        this.holder = holder;
        this.engine = engine;
    }

    @Override
    public final void zzti() {
        AdExecutors.mainHandler.postDelayed(new DelayedEngineTask(source, holder, engine), 10000);
    }
}
