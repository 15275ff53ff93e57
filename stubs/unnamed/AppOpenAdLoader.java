// Stands in for the Google Mobile Ads SDK's app-open ad loader state.
package unnamed;

import com.google.android.gms.internal.ads.zzbnw;

import java.util.concurrent.Executor;

public abstract class AppOpenAdLoader {
    public Object currentRequest;
    public AdEventListener eventForwarder;
    public final AdHolder<zzbnw> adHolder = new AdHolder<>();
    public Executor executor;

    public abstract AppOpenAdFactory createAdComponent(AppOpenAdFactory factory);
}
