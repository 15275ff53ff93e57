/*
 * Tracks the app's current activity and application context through one lazily created
 * ActivityLifecycleTracker, and guards every access with one lock object. Until a tracker exists,
 * the getters return null. Listeners can be added before initialize, because addListener creates
 * the tracker on demand. initialize then registers that same tracker with the Application once.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.ads.zzrh;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public final class ActivityTracker {

    /**
     * This is the single monitor for activityTracker and initialized. Listener edits also take the
     * tracker's listenerLock nested inside it, so the lock order is always this lock first, then
     * listenerLock.
     */
    public final Object activityTrackerLock = new Object();
    @GuardedBy("activityTrackerLock")
    public ActivityLifecycleTracker activityTracker = null;
    @GuardedBy("activityTrackerLock")
    public boolean initialized = false;



    /**
     * Returns null when no tracker exists yet; otherwise returns whatever activity the tracker
     * currently holds.
     */
    public final Activity getActivity() {
        synchronized (activityTrackerLock) {
            if (activityTracker == null) {
                return null;
            }
            return activityTracker.currentActivity;
        }
    }



    public final Context getContext() {
        synchronized (activityTrackerLock) {
            if (activityTracker == null) {
                return null;
            }
            return activityTracker.context;
        }
    }

    /**
     * Once this succeeds, later calls return at once. initialized is set only when an Application
     * was found.
     */
    public final void initialize(Context context) {
        Application application;
        synchronized (activityTrackerLock) {
            if (this.initialized) {
                return;
            }
            // Falls back to the given context when getApplicationContext returns null, so a
            // context that is itself an Application still works.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                applicationContext = context;
            }
            // If neither context is an Application, nothing is registered and initialized stays
            // false, so a later call tries again.
            if ((applicationContext instanceof Application) && (application = (Application) applicationContext) != null) {
                if (this.activityTracker == null) {
                    this.activityTracker = new ActivityLifecycleTracker();
                }
                ActivityLifecycleTracker activityLifecycleTracker = this.activityTracker;
                // The registered flag keeps the callbacks from being added twice to the same
                // Application.
                if (!activityLifecycleTracker.registered) {
                    application.registerActivityLifecycleCallbacks(activityLifecycleTracker);
                    // Lifecycle callbacks only report events after registration, so an activity
                    // passed in is recorded directly.
                    if (context instanceof Activity) {
                        activityLifecycleTracker.setActivity((Activity) context);
                    }
                    activityLifecycleTracker.context = application;
                    activityLifecycleTracker.flagValue = AdRegistry.instance.flags.getValue(AdFlags.activityTrackerValue).longValue();
                    activityLifecycleTracker.registered = true;
                }
                this.initialized = true;

            }
        }
    }



    /**
     * Creating the tracker here keeps listeners added before initialize on the same tracker that
     * initialize later registers.
     */
    public final void addListener(zzrh listener) {
        synchronized (activityTrackerLock) {
            if (this.activityTracker == null) {
                this.activityTracker = new ActivityLifecycleTracker();
            }
            ActivityLifecycleTracker activityLifecycleTracker = this.activityTracker;
            synchronized (activityLifecycleTracker.listenerLock) {
                activityLifecycleTracker.listeners.add(listener);
            }
        }
    }



    /**
     * Does nothing when no tracker exists, since no listener can have been added.
     */
    public final void removeListener(zzrh listener) {
        synchronized (activityTrackerLock) {
            if (this.activityTracker == null) {
                return;
            }
            ActivityLifecycleTracker activityLifecycleTracker = this.activityTracker;
            synchronized (activityLifecycleTracker.listenerLock) {
                activityLifecycleTracker.listeners.remove(listener);
            }
        }
    }
}
