package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class ConnectionFailureListener implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final TaskSource taskSource;

    public ConnectionFailureListener(TaskSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Every failure gives the same message; the ConnectionResult details are not passed to the
        // task.
        this.taskSource.setException(new RuntimeException("Connection failed."));
    }
}
