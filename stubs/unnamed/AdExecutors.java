// Stands in for the Google Mobile Ads SDK's executors: the main thread and a background pool.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.zzdzb;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Executor executor = mainHandler::post;
    private static final ExecutorService pool = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "AdDefaultExecutor");
        thread.setDaemon(true);
        return thread;
    });
    public static final zzdzb defaultExecutor = pool::execute;

    private AdExecutors() {
    }
}
