// Stands in for the Google Mobile Ads SDK's listener set of zzcak listeners.
package unnamed;

import com.google.android.gms.internal.ads.zzcak;

import java.util.Set;

public final class CallbackHolderSet extends BaseListenerSet<zzcak> {
    public CallbackHolderSet(Set<CallbackHolder<zzcak>> holders) {
        super(holders);
    }
}
