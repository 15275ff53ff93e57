// Stands in for the Google Mobile Ads SDK's app-open ad component factory.
package unnamed;

import com.google.android.gms.internal.ads.zzbnw;

public interface AppOpenAdFactory {
    zzbnw zzaey();
}
