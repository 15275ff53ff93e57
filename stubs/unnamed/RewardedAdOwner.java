// Stands in for the Google Mobile Ads SDK's rewarded ad loader state.
package unnamed;

import com.google.android.gms.internal.ads.zzcjm;

import java.util.concurrent.Executor;

public abstract class RewardedAdOwner {
    public AdEventListener listener;
    public Executor executor;
    public final AdHolder<AdResponse> adManager = new AdHolder<>();

    public abstract zzcjm createLoader(ExecutorHolder executor);
}
