// Stands in for the Google Mobile Ads SDK's prefetcher that loads a prefetched response.
package unnamed;

import com.google.android.gms.internal.ads.zzdlx;
import com.google.android.gms.internal.ads.zzdzc;

public interface AdPrefetcher {
    zzdzc load(Object request, Object adResponse, zzdlx executor);
}
