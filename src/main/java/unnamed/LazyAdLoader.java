/*
 * Starts a single signal fetch on the first call to loadOnce and keeps its outcome in
 * resultFuture. Later calls do nothing because the future is already set.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzalp;
import com.google.android.gms.internal.ads.zzdzc;

public final class LazyAdLoader {
    public SignalSource signalSource;
    public zzdzc<zzalp> resultFuture;

    public LazyAdLoader(SignalSource signalSource) {
        this.signalSource = signalSource;
    }

    public final void loadOnce() {
        if (this.resultFuture == null) {
            SettableResult settableResult = new SettableResult<>();
            this.resultFuture = settableResult;
            // Both success and failure complete the same settable result.
            this.signalSource.fetch().addCallbacks(settableResult::set, new FailureHandler(settableResult));
        }
    }
}
