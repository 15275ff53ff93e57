// Stands in for the Google Mobile Ads SDK's final engine callback: destroys the engine once nothing holds it.
package unnamed;

import com.google.android.gms.internal.ads.zzaki;

public final class EngineDestroyTask implements Runnable {
    public final AdLoadCallback callback;
    public final zzaki engine;

    public EngineDestroyTask(AdLoadCallback callback, zzaki engine) {
        this.callback = callback;
        this.engine = engine;
    }

    @Override
    public void run() {
        engine.destroy();
    }
}
