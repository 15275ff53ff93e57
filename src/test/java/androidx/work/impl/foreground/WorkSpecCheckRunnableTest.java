/*
 * Runs WorkSpecCheckRunnable for two stored work specs, one with no constraints and one that needs
 * a connected network. It checks that the dispatcher ends up tracking only the second.
 */
package androidx.work.impl.foreground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The foreground dispatcher starts tracking a work spec's constraints. */
@RunWith(RobolectricTestRunner.class)
public class WorkSpecCheckRunnableTest {
    @Test
    public void onlyASpecWithConstraintsIsTracked() {
        Context context = RuntimeEnvironment.getApplication();
        // Both executors run tasks on the calling thread, so the database work and the runnables
        // finish before the assertions.
        WorkManagerTaskExecutor executor = new WorkManagerTaskExecutor(Runnable::run);
        WorkManagerImpl workManager = new WorkManagerImpl(context,
                new Configuration.Builder().setExecutor(Runnable::run).build(), executor, true);
        WorkDatabase database = workManager.getWorkDatabase();
        WorkSpec plain = new WorkSpec("plain", "x.Worker");
        WorkSpec networked = new WorkSpec("networked", "x.Worker");
        networked.constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        database.workSpecDao().insertWorkSpec(plain);
        database.workSpecDao().insertWorkSpec(networked);
        SystemForegroundDispatcher dispatcher = new SystemForegroundDispatcher(context, workManager,
                new WorkConstraintsTracker(context, executor, null));

        // The runnables are run directly rather than scheduled, one for each stored id.
        new WorkSpecCheckRunnable(dispatcher, database, "plain").run();
        new WorkSpecCheckRunnable(dispatcher, database, "networked").run();

        // A single tracked spec, kept under the id networked, shows the constraint-free spec was
        // skipped.
        assertEquals(1, dispatcher.mTrackedWorkSpecs.size());
        assertTrue(dispatcher.mWorkSpecById.containsKey("networked"));
    }
}
