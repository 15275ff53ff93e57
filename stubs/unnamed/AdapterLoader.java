// Stands in for the Google Mobile Ads SDK's mediation adapter loader.
package unnamed;

import com.google.android.gms.internal.ads.zzcta;

public class AdapterLoader<A, B, C> implements zzcta {
}
