// Stands in for the Google Mobile Ads SDK's adapter from the remote presentation callback to the app's FullScreenContentCallback.
package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.zzsm;

public final class FullScreenContentCallbackAdapter implements zzsm {
    private final FullScreenContentCallback callback;

    public FullScreenContentCallbackAdapter(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAppOpenAdClosed() {
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
