// Stands in for the Google Mobile Ads SDK's engine load timeout: rejects the holder and destroys the engine if it is still pending.
package unnamed;

import com.google.android.gms.internal.ads.zzaki;

public final class DelayedEngineTask implements Runnable {
    public final SignalSource source;
    public final CloseableFutureHolder holder;
    public final zzaki engine;

    public DelayedEngineTask(SignalSource source, CloseableFutureHolder holder, zzaki engine) {
        this.source = source;
        this.holder = holder;
        this.engine = engine;
    }

    @Override
    public void run() {
        if (holder.getStatus() == CallbackFuture.PENDING) {
            holder.reject();
            engine.destroy();
        }
    }
}
