// Stands in for the Google Mobile Ads SDK's factory of the fallback JavaScript engine.
package unnamed;

import com.google.android.gms.internal.ads.zzaki;
import com.google.android.gms.internal.ads.zzbad;

public final class FallbackEngineFactory implements zzbad<zzaki> {
}
