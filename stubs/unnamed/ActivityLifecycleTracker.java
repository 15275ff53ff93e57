// Stands in for the Google Mobile Ads SDK's lifecycle callbacks that keep the current activity.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzrh;

import java.util.ArrayList;
import java.util.Collection;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public Activity currentActivity;
    public Context context;
    public boolean registered;
    public long flagValue;
    public final Object listenerLock = new Object();
    public final Collection<zzrh> listeners = new ArrayList<>();

    public void setActivity(Activity activity) {
        synchronized (listenerLock) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        setActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        setActivity(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (listenerLock) {
            if (currentActivity == activity) {
                currentActivity = null;
            }
        }
    }
}
