/*
 * Reference-counted future holder: acquire hands out FutureReference objects and raises openCount,
 * release lowers it, and close marks the holder closed. Once closed is true and openCount is zero,
 * checkAndComplete attaches an AdLoadCallback to the future. All state changes happen under lock.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzaki;
import com.google.android.gms.internal.ads.zzbad;

public final class CloseableFutureHolder extends CallbackFuture<zzaki> {
    public final Object lock = new Object();
    public boolean closed;

    public int openCount;
    public zzbad<zzaki> engineFactory;

    /**
     * The reference is built outside the lock, but attaching its callbacks and raising the count
     * happen together under it.
     */
    public final FutureReference acquire() {
        FutureReference reference = new FutureReference(this);
        synchronized (lock) {
            addCallbacks(new ReferenceSuccessCallback(reference), new ReferenceFailureCallback(reference));
            Preconditions.checkState(openCount >= 0);
            openCount++;
        }
        return reference;
    }

    public final void close() {
        synchronized (lock) {
            Preconditions.checkState(openCount >= 0);
            ResourceUtils.logTrace();
            closed = true;
            // Closing while references are still open only sets the flag; the callback attaches
            // when the last release brings openCount to zero.
            checkAndComplete();
        }
    }

    public final void release() {
        synchronized (lock) {
            // release requires a positive count, so calling it more often than acquire fails this
            // precondition.
            Preconditions.checkState(openCount > 0);
            ResourceUtils.logTrace();
            openCount--;
            checkAndComplete();
        }
    }


    public CloseableFutureHolder(zzbad<zzaki> factory) {
        engineFactory = factory;
        closed = false;
        openCount = 0;
    }

    public final void checkAndComplete() {
        synchronized (lock) {
            Preconditions.checkState(openCount >= 0);
            // Example: acquire twice, close, then release once leaves the count at 1, so nothing
            // is attached. The second release reaches 0 with closed true and attaches
            // AdLoadCallback.
            if (closed && openCount == 0) {
                ResourceUtils.logTrace();
                addCallbacks(new AdLoadCallback(this), NoOpRunnable.INSTANCE);
            } else {
                ResourceUtils.logTrace();
            }
        }
    }
}
