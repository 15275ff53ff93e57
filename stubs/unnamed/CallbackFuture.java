// Stands in for the Google Mobile Ads SDK's callback future: resolved or rejected once; callbacks added later run at once.
package unnamed;

import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbck;

import java.util.ArrayList;
import java.util.List;

public class CallbackFuture<T> {
    public static final int PENDING = 0;
    public static final int RESOLVED = 1;
    public static final int REJECTED = -1;

    private final List<zzbck<T>> successCallbacks = new ArrayList<>();
    private final List<zzbci> failureCallbacks = new ArrayList<>();
    private int status = PENDING;
    private T value;

    public final void addCallbacks(zzbck<T> onSuccess, zzbci onFailure) {
        synchronized (this) {
            if (status == PENDING) {
                successCallbacks.add(onSuccess);
                failureCallbacks.add(onFailure);
                return;
            }
        }
        if (status == RESOLVED) {
            onSuccess.zzh(value);
        } else {
            onFailure.run();
        }
    }

    public final void resolve(T result) {
        synchronized (this) {
            if (status != PENDING) {
                return;
            }
            status = RESOLVED;
            value = result;
        }
        for (zzbck<T> callback : successCallbacks) {
            callback.zzh(result);
        }
        successCallbacks.clear();
        failureCallbacks.clear();
    }

    public final void reject() {
        synchronized (this) {
            if (status != PENDING) {
                return;
            }
            status = REJECTED;
        }
        for (zzbci callback : failureCallbacks) {
            callback.run();
        }
        successCallbacks.clear();
        failureCallbacks.clear();
    }

    public final synchronized int getStatus() {
        return status;
    }
}
