package unnamed;

import com.google.android.gms.internal.ads.zzdqj;

import javax.annotation.Nullable;

public final class AdLoadResult {
    @Nullable
    public final AdError2 ad;
    public final zzdqj errorInfo;

    public AdLoadResult(AdError2 ad, zzdqj errorInfo, ResultMapper resultMapper) {
        this.ad = ad;
        this.errorInfo = errorInfo;
    }

}
