// Stands in for the Google Mobile Ads SDK's event that reports a load failure to a listener.
package unnamed;

import com.google.android.gms.internal.ads.zzbyt;

public final class FailureNotifier implements zzbyt<AdEventListener> {
    public final AdErrorInfo error;

    public FailureNotifier(AdErrorInfo error) {
        this.error = error;
    }

    @Override
    public void zzp(AdEventListener listener) {
        listener.zzk(error);
    }
}
