// Stands in for the Google Mobile Ads SDK's app-open load callback base.
package unnamed;

import com.google.android.gms.internal.ads.zzsg;

public abstract class AdLoadCallbackStub {
    public abstract void onAdLoaded(zzsg appOpenAd);

    public abstract void onAppOpenAdFailedToLoad(int errorCode);

    public abstract void onAdFailed(AdErrorInfo errorInfo);
}
