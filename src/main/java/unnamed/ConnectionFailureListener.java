/*
 * Turns a failed connection into a failure of the task behind taskSource, ignoring the
 * ConnectionResult and always setting a RuntimeException with a fixed message.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectionFailureListener implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final TaskCompletionSource taskSource;

    public ConnectionFailureListener(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.taskSource.setException(new RuntimeException("Connection failed."));
    }
}
