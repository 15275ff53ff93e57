// Stands in for the Google Mobile Ads SDK's reference to a CloseableFutureHolder's engine, handed out by acquire().
package unnamed;

import com.google.android.gms.internal.ads.zzaki;

public final class FutureReference extends CallbackFuture<zzaki> {
    public final CloseableFutureHolder holder;

    public FutureReference(CloseableFutureHolder holder) {
        this.holder = holder;
    }
}
