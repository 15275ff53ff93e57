/*
 * On a failed service connection, clears the holder's service and callback under its lock and
 * wakes every thread waiting on that lock. A woken waiter then finds service null.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ConnectionFailureHandler implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final ServiceConnectionHolder client;

    public ConnectionFailureHandler(ServiceConnectionHolder client) {
        this.client = client;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        synchronized (this.client.lock) {
            this.client.service = null;
            if (this.client.callback != null) {
                this.client.callback = null;
            }
            this.client.lock.notifyAll();
        }
    }
}
