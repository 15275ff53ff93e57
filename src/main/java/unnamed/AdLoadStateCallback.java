package unnamed;

import com.google.android.gms.internal.ads.zzdag;

public final class AdLoadStateCallback implements zzdag {
    public final AdLoadState owner;

    public AdLoadStateCallback(AdLoadState state) {
        this.owner = state;
    }

    @Override // com.google.android.gms.internal.ads.zzdag
    public final void onSuccess(Object result) {
        LoadedAd loadedAd = (LoadedAd) result;
        AdLoadState state = this.owner;
        synchronized (state) {
            state.loadedAd = loadedAd;
            state.loadedAd.activate();
        }
    }

    @Override // com.google.android.gms.internal.ads.zzdag
    public final void zzaqv() {
        AdLoadState state = this.owner;
        synchronized (state) {
            state.loadedAd = null;
        }
    }
}
