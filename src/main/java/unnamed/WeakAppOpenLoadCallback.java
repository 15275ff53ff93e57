/*
 * Forwards app-open ad load results to an AppOpenAdLoadCallback that is held only weakly, so this
 * stub does not keep the callback alive. Each event reads the reference first and is dropped if
 * the callback has been collected. A loaded ad is wrapped in AppOpenAdWrapper. Both kinds of
 * failure are reported to the callback as an integer error code.
 */
package unnamed;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.zzsg;

import java.lang.ref.WeakReference;

public final class WeakAppOpenLoadCallback extends AdLoadCallbackStub {
    public final WeakReference<AppOpenAd.AppOpenAdLoadCallback> callbackRef;

    public WeakAppOpenLoadCallback(AppOpenAd.AppOpenAdLoadCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public final void onAppOpenAdFailedToLoad(int errorCode) {
        AppOpenAd.AppOpenAdLoadCallback callback = this.callbackRef.get();
        if (callback != null) {
            callback.onAppOpenAdFailedToLoad(errorCode);
        }
    }

    @Override
    public final void onAdLoaded(zzsg appOpenAd) {
        AppOpenAd.AppOpenAdLoadCallback callback = this.callbackRef.get();
        if (callback != null) {
            callback.onAppOpenAdLoaded(new AppOpenAdWrapper(appOpenAd));
        }
    }

    @Override
    public final void onAdFailed(AdErrorInfo errorInfo) {
        AppOpenAd.AppOpenAdLoadCallback callback = this.callbackRef.get();
        if (callback != null) {
            callback.onAppOpenAdFailedToLoad(errorInfo.getCode());
        }
    }
}
