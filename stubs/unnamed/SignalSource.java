// Stands in for the Google Mobile Ads SDK's source of JavaScript engines; no engine ships with the stand-in, so a fetch fails on the main looper.
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzaki;
import com.google.android.gms.internal.ads.zzalp;
import com.google.android.gms.internal.ads.zzbad;

public final class SignalSource {
    public final Context context;
    public final ClientInfo clientInfo;
    public final String adUnitId;
    public zzbad<zzaki> defaultFactory;
    public zzbad<zzaki> fallbackFactory;

    public SignalSource(Context context, ClientInfo clientInfo, String adUnitId) {
        this.context = context;
        this.clientInfo = clientInfo;
        this.adUnitId = adUnitId;
    }

    public CallbackFuture<zzalp> fetch() {
        CallbackFuture<zzalp> engine = new CallbackFuture<>();
        AdExecutors.executor.execute(engine::reject);
        return engine;
    }
}
