/*
 * Receives the result of an ad load. On success it stores the LoadedAd in the shared AdLoadState
 * and activates it; zzaqv clears that field. Both run while holding the state's monitor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdag;

public final class AdLoadStateCallback implements zzdag {
    public final AdLoadState state;

    public AdLoadStateCallback(AdLoadState state) {
        this.state = state;
    }

    @Override // com.google.android.gms.internal.ads.zzdag
    public final void onSuccess(Object result) {
        // A result of any other type throws ClassCastException here.
        LoadedAd loadedAd = (LoadedAd) result;
        synchronized (state) {
            state.loadedAd = loadedAd;
            // Activation happens inside the same lock as the store, so other code synchronized on
            // state never sees the ad stored but not yet activated.
            state.loadedAd.activate();
        }
    }

    @Override // com.google.android.gms.internal.ads.zzdag
    public final void zzaqv() {
        synchronized (state) {
            state.loadedAd = null;
        }
    }
}
