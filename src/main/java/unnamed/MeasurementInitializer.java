/*
 * Connects the ads SDK to app measurement. It loads a remote DynamiteMeasurementManager and
 * registers a listener that wraps the given AppMeasurementSdk. Separately, startOnce launches a
 * background StartRunnable thread at most once per instance. Failures to load the module or reach
 * the remote object are logged rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbis;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MeasurementInitializer {
    public static MeasurementInitializer instance;
    public AtomicBoolean started = new AtomicBoolean(false);


    public static void initializeMeasurement(Context context, AppMeasurementSdk appMeasurementSdk) {
        try {
            zzbis remoteManager = (zzbis) ResourceUtils.loadClassInstance(context, "com.google.android.gms.ads.measurement.DynamiteMeasurementManager", MeasurementManagerFactory::create);
            IObjectWrapper contextWrapper = ObjectWrapper.wrap(context);
            MeasurementListener binderListener = new MeasurementListener(appMeasurementSdk);

            remoteManager.zza(contextWrapper, binderListener);
        } catch (ModuleLoadException | NullPointerException | RemoteException e) {
            ResourceUtils.logError("#007 Could not call remote method.", e);
        }
    }

    public final Thread startOnce(Context context, String appId) {
        // compareAndSet lets only the first caller start the thread; every later or concurrent
        // call returns null, so callers must handle a null result.
        if (!this.started.compareAndSet(false, true)) {
            return null;
        }

        Thread thread = new Thread(new StartRunnable(this, context, appId));
        thread.start();
        return thread;
    }
}
