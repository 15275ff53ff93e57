package unnamed;

import com.google.android.gms.internal.ads.zzakh;
import com.google.android.gms.internal.ads.zzaki;

public final class DelayedLoadTask implements zzakh {
    public final SignalSource loader;

    public final CloseableFutureHolder listener;

    public final zzaki callback;

    public DelayedLoadTask(SignalSource loader, CloseableFutureHolder listener, zzaki callback) {
        this.loader = loader;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void zzti() {
        SignalSource loader = this.loader;
        CloseableFutureHolder listener = this.listener;
        zzaki callback = this.callback;
        AdExecutors.mainHandler.postDelayed(new DelayedEngineTask(loader, listener, callback), 10000);
    }
}
