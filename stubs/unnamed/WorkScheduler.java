// Stand-in for work-runtime's DelayedWorkTracker (2.5+, absent from 2.3.4): hands delayed work to a scheduler.
package unnamed;

import androidx.work.Logger;
import androidx.work.impl.Scheduler;

/**
 * Only stores the scheduler, unlike work-runtime's DelayedWorkTracker, which also schedules and
 * unschedules delayed work.
 */
public class WorkScheduler {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public final Scheduler backend;

    public WorkScheduler(Scheduler backend) {
        this.backend = backend;
    }
}
