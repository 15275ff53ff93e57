/*
 * Runnable that, when run, sets the target tracker's status to 3 through updateStatus.
 */
package unnamed;

public final class DelayedRunnable implements Runnable {
    public final StatusTracker target;

    public DelayedRunnable(StatusTracker target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.updateStatus(3);
    }
}
