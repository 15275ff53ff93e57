/*
 * Decides whether work that needs a connected network must wait. The superclass gets the shared
 * network-state tracker, and this class says which specs it governs and whether a given state
 * blocks them.
 */
package androidx.work.impl.constraints.controllers;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class NetworkConstraintController extends ConstraintController {

    public NetworkConstraintController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        // Only specs whose required type is exactly CONNECTED are governed here; every other
        // network type returns false.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    public boolean isConstrained(Object state) {
        NetworkState networkState = (NetworkState) state;
        // From API 26 the network must be both connected and validated, so a connected but
        // unvalidated network still blocks the work.
        if (Build.VERSION.SDK_INT >= 26) {
            return !networkState.isConnected() || !networkState.isValidated();
        } else {
            return !networkState.isConnected();
        }
    }
}
