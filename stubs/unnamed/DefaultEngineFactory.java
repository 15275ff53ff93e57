// Stands in for the Google Mobile Ads SDK's factory of the default JavaScript engine.
package unnamed;

import com.google.android.gms.internal.ads.zzaki;
import com.google.android.gms.internal.ads.zzbad;

public final class DefaultEngineFactory implements zzbad<zzaki> {
}
