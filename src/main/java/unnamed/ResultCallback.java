/*
 * Stores a loaded ad on its owner and activates it, or clears the owner's content when zzaqv is
 * called. Both steps run synchronized on the owner, so the swap and the activation happen under
 * one lock.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdag;

public final class ResultCallback implements zzdag {
    public final AdContentHolder owner;

    public ResultCallback(AdContentHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void zzaqv() {
        synchronized (this.owner) {
            this.owner.currentContent = null;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        LoadedAd loaded = (LoadedAd) result;
        synchronized (this.owner) {
            this.owner.currentContent = loaded;
            this.owner.currentContent.activate();
        }
    }
}
