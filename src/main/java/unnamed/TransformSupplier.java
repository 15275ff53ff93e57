/*
 * Defers a call: each zzarv invokes zza on the pending request's source with its input and
 * options, reading those fields at call time rather than at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdyb;
import com.google.android.gms.internal.ads.zzdzc;

public final class TransformSupplier implements zzdyb {
    public final PendingRequest request;

    @Override
    public final zzdzc zzarv() {
        return request.source.zza(request.input, request.options);
    }

    public TransformSupplier(PendingRequest request) {
        this.request = request;
    }
}
