package unnamed;

import com.google.android.gms.internal.ads.zzdag;

public final class ResultCallback2 implements zzdag {
    public final AdLoadState owner;

    public ResultCallback2(AdLoadState state) {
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
