/*
 * Loads one work spec by id and, if it has constraints, adds it to the foreground dispatcher's
 * tracked specs. It then pushes the whole tracked set to the constraints tracker. The database
 * read happens before the dispatcher lock is taken, and only the shared map, set and tracker
 * update run under that lock.
 */
package androidx.work.impl.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

public class WorkSpecCheckRunnable implements Runnable {
    public final WorkDatabase database;
    public final SystemForegroundDispatcher dispatcher;
    public final String workSpecId;

    public WorkSpecCheckRunnable(SystemForegroundDispatcher systemForegroundDispatcher, WorkDatabase workDatabase, String str) {
        this.dispatcher = systemForegroundDispatcher;
        this.database = workDatabase;
        this.workSpecId = str;
    }

    @Override
    public void run() {
        WorkSpec workSpec = this.database.workSpecDao().getWorkSpec(this.workSpecId);
        // A missing spec, or one without constraints, leaves the dispatcher untouched.
        if (workSpec != null && workSpec.hasConstraints()) {
            synchronized (this.dispatcher.mLock) {
                this.dispatcher.mWorkSpecById.put(this.workSpecId, workSpec);
                this.dispatcher.mTrackedWorkSpecs.add(workSpec);
                // replace receives the full tracked collection rather than only the new spec, so
                // the tracker sees every spec added so far.
                this.dispatcher.mConstraintsTracker.replace(this.dispatcher.mTrackedWorkSpecs);
            }
        }
    }
}
