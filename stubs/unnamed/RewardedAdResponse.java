// Stands in for the Google Mobile Ads SDK's rewarded ad loader that gives its ad component.
package unnamed;

import com.google.android.gms.internal.ads.zzbnw;
import com.google.android.gms.internal.ads.zzcjm;

public interface RewardedAdResponse extends zzcjm {
    zzbnw zzagl();
}
