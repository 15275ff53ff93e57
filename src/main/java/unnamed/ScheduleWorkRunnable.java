/*
 * A runnable that logs the work spec's id and then hands that spec to the scheduler's backend.
 * Scheduling happens on whichever thread runs it.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;

public class ScheduleWorkRunnable implements Runnable {
    public final WorkScheduler scheduler;
    public final WorkSpec workSpec;

    public ScheduleWorkRunnable(WorkScheduler workScheduler, WorkSpec spec) {
        this.scheduler = workScheduler;
        this.workSpec = spec;
    }

    @Override
    public void run() {
        Logger.get().debug(WorkScheduler.TAG, String.format("Scheduling work %s", this.workSpec.id));
        this.scheduler.backend.schedule(this.workSpec);
    }
}
