package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class NetworkConstraintController extends ConstraintController {

    public NetworkConstraintController(Context context, TaskExecutor taskExecutor) {
        super(ConstraintTrackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public boolean a(JobSpec t) {
        return t.constraints.requiredNetworkType == RequiredNetworkType.CONNECTED;
    }

    @Override
    public boolean b(Object o) {
        NetworkStatus networkState = (NetworkStatus) o;
        if (Build.VERSION.SDK_INT >= 26) {
            return !networkState.connected || !networkState.validated;
        } else {
            return !networkState.connected;
        }
    }
}
