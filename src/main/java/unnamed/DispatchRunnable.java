/*
 * Defers one call: when run, it passes the stored key to the target's delegate through zzdc.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final DispatchTarget target;
    public final String key;

    public DispatchRunnable(DispatchTarget target, String key) {
        this.target = target;
        this.key = key;
    }

    @Override
    public final void run() {
        this.target.delegate.zzdc(this.key);
    }
}
