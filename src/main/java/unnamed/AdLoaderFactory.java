/*
 * Builds a SignalSource for one context, client and ad unit, then hands it both engine factories
 * before exposing it as loader. The two factory objects are static, so every AdLoaderFactory
 * shares the same pair.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzaki;
import com.google.android.gms.internal.ads.zzbad;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdLoaderFactory {
    public static final zzbad<zzaki> defaultFactory = new DefaultEngineFactory();
    public static final zzbad<zzaki> fallbackFactory = new FallbackEngineFactory();

    public final SignalSource loader;

    public AdLoaderFactory(Context context, ClientInfo clientInfo, String adUnitId) {
        SignalSource source = new SignalSource(
            context,
            clientInfo,
            adUnitId
        );
        // These are set after the constructor returns, so code in SignalSource's constructor can't
        // rely on them.
        source.defaultFactory = defaultFactory;
        source.fallbackFactory = fallbackFactory;
        this.loader = source;
    }
}
