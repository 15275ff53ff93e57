// Stands in for the Google Mobile Ads SDK's ad response component.
package unnamed;

import com.google.android.gms.internal.ads.zzbnw;

public interface AdResponse extends zzbnw {
}
