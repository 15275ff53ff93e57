/*
 * Stores a zzatw. When zzq is called, it casts the target to zzaug and passes the stored payload
 * to that target's zza.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzatw;
import com.google.android.gms.internal.ads.zzaug;
import com.google.android.gms.internal.ads.zzdlk;

public final class PayloadConsumer implements zzdlk {
    public final zzatw payload;

    public PayloadConsumer(zzatw payload) {
        this.payload = payload;
    }

    @Override // com.google.android.gms.internal.ads.zzdlk
    public final void zzq(Object target) {
        ((zzaug) target).zza(this.payload);
    }
}
