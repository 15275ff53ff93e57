// Stands in for the Google Mobile Ads SDK's failure callback that fails a SettableResult.
package unnamed;

import com.google.android.gms.internal.ads.zzbci;

public final class FailureHandler implements zzbci {
    public final SettableResult result;

    public FailureHandler(SettableResult result) {
        this.result = result;
    }

    @Override
    public void run() {
        result.setException(new IllegalStateException("The ad engine could not be loaded."));
    }
}
