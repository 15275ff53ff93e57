// Stands in for the Google Mobile Ads SDK's callback that rejects a FutureReference.
package unnamed;

import com.google.android.gms.internal.ads.zzbci;

public final class ReferenceFailureCallback implements zzbci {
    public final FutureReference reference;

    public ReferenceFailureCallback(FutureReference reference) {
        this.reference = reference;
    }

    @Override
    public void run() {
        reference.reject();
    }
}
