// Stands in for the Google Mobile Ads SDK's ad load task.
package unnamed;

import com.google.android.gms.internal.ads.zzdqj;

public abstract class AdLoadTask {
    public AdLoadResult result;

    public abstract zzdqj buildState();
}
