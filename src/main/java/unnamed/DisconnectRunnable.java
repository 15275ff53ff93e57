/*
 * When run, disconnects the holder's connection if one is set at that moment, then flushes the
 * thread's pending Binder commands to the driver.
 */
package unnamed;

import android.os.Binder;

public final class DisconnectRunnable implements Runnable {
    public final ConnectionHolder holder;

    @Override
    public final void run() {
        if (this.holder.connection != null) {
            this.holder.connection.disconnect();
            Binder.flushPendingCommands();
        }
    }

    public DisconnectRunnable(ConnectionHolder holder) {
        this.holder = holder;
    }
}
