// Stands in for the Google Mobile Ads SDK's callback that resolves a FutureReference with the engine.
package unnamed;

import com.google.android.gms.internal.ads.zzaki;
import com.google.android.gms.internal.ads.zzbck;

public final class ReferenceSuccessCallback implements zzbck<zzaki> {
    public final FutureReference reference;

    public ReferenceSuccessCallback(FutureReference reference) {
        this.reference = reference;
    }

    @Override
    public void zzh(zzaki engine) {
        reference.resolve(engine);
    }
}
