/*
 * Holds one activity and, when zza is handed a lifecycle callbacks object, reports that activity
 * to it as paused.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.internal.ads.zzrb;

public final class ActivityPausedNotifier implements zzrb {
    public final Activity activity;

    public ActivityPausedNotifier(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void zza(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityPaused(this.activity);
    }
}
