/*
 * Receives an ad load result, casts it to zzaki and hands it, together with this callback, to the
 * shared AdExecutors executor as an EngineDestroyTask.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaki;
import com.google.android.gms.internal.ads.zzbck;

public final class AdLoadCallback implements zzbck {
    public final CloseableFutureHolder owner;

    public AdLoadCallback(CloseableFutureHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void zzh(Object result) {
        zzaki response = (zzaki) result;
        AdExecutors.executor.execute(new EngineDestroyTask(this, response));
    }
}
