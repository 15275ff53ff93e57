/*
 * Holds the outcome of an ad load as two final fields: an error that may be null, and a zzdqj
 * state.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdqj;

import javax.annotation.Nullable;

public final class AdLoadResult {
    @Nullable
    public final AdError2 error;
    public final zzdqj state;

    public AdLoadResult(AdError2 error, zzdqj state, ResultMapper resultMapper) {
        this.error = error;
        this.state = state;
    }

}
