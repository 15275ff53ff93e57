/*
 * Tests WorkManager pieces with an executor that runs each task at once on the calling thread, so
 * every result can be checked right after the call. Workers are built from a class name by the
 * default factory, wake locks are recorded under their tags, a scheduling runnable passes a spec
 * on to a scheduler, and the network controller decides which network states hold work back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.PowerManager;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.Scheduler;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.controllers.NetworkConstraintController;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** WorkManager internals. */
@RunWith(RobolectricTestRunner.class)
public class WorkInternalsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Runnable::run runs each task on the calling thread, so no work in these tests is left
     * pending.
     */
    private final WorkManagerTaskExecutor executor = new WorkManagerTaskExecutor(Runnable::run);

    /**
     * Public and static with a (Context, WorkerParameters) constructor, so the default factory can
     * build it from its class name.
     */
    public static class PlainWorker extends Worker {
        public PlainWorker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public Result doWork() {
            return Result.success();
        }
    }

    public static class UsedWorker extends PlainWorker {
        public UsedWorker(Context context, WorkerParameters params) {
            super(context, params);
            // A worker marked used in its constructor is what the factory is expected to reject.
            setUsed();
        }
    }

    private WorkerParameters params() {
        // Each call gets a new random id, empty input data, no tags, run attempt 0 and the direct
        // executors; the remaining parameters are null.
        return new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, executor, null, null, null);
    }

    @Test
    public void workerFactoryBuildsTheNamedWorkerAndNullForAMissingClass() {
        WorkerFactory factory = WorkerFactory.getDefaultWorkerFactory();
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(context, PlainWorker.class.getName(), params());
        assertTrue(worker instanceof PlainWorker);
        // An unknown class name gives null rather than an exception.
        assertNull(factory.createWorkerWithDefaultFallback(context, "x.Missing", params()));
    }

    @Test(expected = IllegalStateException.class)
    public void workerFactoryRejectsAWorkerThatWasAlreadyUsed() {
        WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(context, UsedWorker.class.getName(), params());
    }

    @Test
    public void wakeLockIsRecordedUnderThePrefixedTag() {
        PowerManager.WakeLock lock = WakeLockManager.newWakeLock(context, "x");
        // The tag given is recorded with the "WorkManager: " prefix in the shared wake lock map.
        assertEquals("WorkManager: x", WakeLockManager.WAKE_LOCKS.get(lock));
    }

    @Test
    public void scheduleWorkRunnableHandsTheSpecToTheScheduler() {
        List<WorkSpec> scheduled = new ArrayList<>();
        // Records every spec it is asked to schedule; cancel does nothing.
        Scheduler backend = new Scheduler() {
            @Override
            public void schedule(WorkSpec... specs) {
                scheduled.addAll(Arrays.asList(specs));
            }

            @Override
            public void cancel(String id) {
            }
        };
        WorkSpec spec = new WorkSpec("id-1", PlainWorker.class.getName());
        // run passes the spec through WorkScheduler to the scheduler, unchanged and on its own.
        new ScheduleWorkRunnable(new WorkScheduler(backend), spec).run();
        assertEquals(Collections.singletonList(spec), scheduled);
    }

    @Test
    public void networkControllerNeedsAConnectedValidatedNetwork() {
        NetworkConstraintController controller = new NetworkConstraintController(context, executor);
        WorkSpec spec = new WorkSpec("id-2", PlainWorker.class.getName());
        // The default constraints ask for no network, so the controller has nothing to watch for
        // this spec.
        assertFalse(controller.hasConstraint(spec));
        spec.constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        assertTrue(controller.hasConstraint(spec));
        // NetworkState takes connected, validated, metered and not-roaming in that order. Not
        // connected, or connected but not validated, keeps the work held back; only connected and
        // validated lets it run.
        assertTrue(controller.isConstrained(new NetworkState(false, false, false, false)));
        assertTrue(controller.isConstrained(new NetworkState(true, false, false, false)));
        assertFalse(controller.isConstrained(new NetworkState(true, true, false, false)));
    }
}
