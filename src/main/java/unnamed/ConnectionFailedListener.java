/*
 * Turns a failed service connection into a failure of the pending result by setting a
 * RuntimeException on the callback. The ConnectionResult's details are not passed on.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ConnectionFailedListener implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final ClientHolder clientHolder;
    public final SettableResult callback;

    public ConnectionFailedListener(ClientHolder clientHolder, SettableResult resultCallback) {
        this.clientHolder = clientHolder;
        this.callback = resultCallback;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Synchronizing on the client holder's lock makes this exclusive with other code guarded
        // by that lock.
        synchronized (this.clientHolder.lock) {
            this.callback.setException(new RuntimeException("Connection failed."));
        }
    }
}
