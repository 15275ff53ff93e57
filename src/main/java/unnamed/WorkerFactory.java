/*
 * Creates ListenableWorker instances by class name through reflection; getDefaultWorkerFactory
 * returns a plain subclass with nothing overridden.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.WorkerParameters;

public abstract class WorkerFactory {
    public static final String TAG;

    static {
        TAG = Logger.tagWithPrefix("WorkerFactory");
    }

    /**
     * The worker class needs a declared constructor taking (Context, WorkerParameters). Because
     * every Throwable is caught, any failure, from a name that isn't a ListenableWorker subclass
     * to a throwing constructor, is logged and yields null instead of propagating.
     */
    public final ListenableWorker createWorkerWithDefaultFallback(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Throwable throwable;
        Class clazz = null;
        try {
            clazz = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        } catch (Throwable e) {
            throwable = e;
            Logger.get().error(TAG, StringUtils.concat("Invalid class: ", workerClassName), throwable);
        }
        ListenableWorker worker = null;
        if (clazz != null) {
            try {
                worker = (ListenableWorker) clazz.getDeclaredConstructor(new Class[]{Context.class, WorkerParameters.class}).newInstance(new Object[]{appContext, workerParameters});
            } catch (Throwable e) {
                throwable = e;
                Logger.get().error(TAG, StringUtils.concat("Could not instantiate ", workerClassName), throwable);
            }
        }
        // A null worker is returned as is. A non-null one must be unused, otherwise
        // IllegalStateException is thrown rather than handing out an already invoked instance.
        if (worker == null || !worker.isUsed()) {
            return worker;
        }
        throw new IllegalStateException(String.format("WorkerFactory (%s) returned an instance of a ListenableWorker (%s) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.", new Object[]{getClass().getName(), workerClassName}));
    }

    public static WorkerFactory getDefaultWorkerFactory() {
        return new WorkerFactory() {
        };
    }
}
