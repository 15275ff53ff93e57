// Stands in for the Google Mobile Ads SDK's listener set: calls each listener on its own executor.
package unnamed;

import com.google.android.gms.internal.ads.zzbyt;

import java.util.LinkedHashSet;
import java.util.Set;

public class BaseListenerSet<T> {
    private final Set<CallbackHolder<T>> holders = new LinkedHashSet<>();

    public BaseListenerSet(Set<CallbackHolder<T>> holders) {
        this.holders.addAll(holders);
    }

    public final synchronized void dispatch(zzbyt<T> event) {
        for (CallbackHolder<T> holder : holders) {
            holder.executor.execute(() -> event.zzp(holder.listener));
        }
    }
}
