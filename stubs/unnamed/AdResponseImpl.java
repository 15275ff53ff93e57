// Stands in for the Google Mobile Ads SDK's ad response component with its event listeners.
package unnamed;

import com.google.android.gms.internal.ads.zzeph;

public abstract class AdResponseImpl implements AdResponse {
    public zzeph<BaseListenerSet<AdEventListener>> eventProvider;
}
