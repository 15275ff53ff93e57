// Stands in for the Google Mobile Ads SDK's future helpers.
package unnamed;

import com.google.android.gms.internal.ads.zzdvu;
import com.google.android.gms.internal.ads.zzdzc;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static <V> zzdzc<V> immediateFuture(V value) {
        SettableResult<V> result = new SettableResult<>();
        result.set(value);
        return result;
    }

    public static <I, O> zzdzc<O> transform(zzdzc<I> input, zzdvu<? super I, ? extends O> function, Executor executor) {
        SettableResult<O> output = new SettableResult<>();
        input.addListener(() -> {
            try {
                output.set(function.apply(valueOf(input)));
            } catch (Throwable error) {
                output.setException(error);
            }
        }, executor);
        return output;
    }

    /** Fails with a TimeoutException, and cancels the input, unless the input completes in time. */
    public static <V> zzdzc<V> withTimeout(zzdzc<V> input, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        SettableResult<V> output = new SettableResult<>();
        ScheduledFuture<?> timer = scheduler.schedule(() -> {
            if (output.setException(new TimeoutException("Timed out after " + timeout + " " + unit))) {
                input.cancel(true);
            }
        }, timeout, unit);
        input.addListener(() -> {
            timer.cancel(false);
            try {
                output.set(valueOf(input));
            } catch (Throwable error) {
                output.setException(error);
            }
        }, Runnable::run);
        return output;
    }

    private static <V> V valueOf(Future<V> done) throws Throwable {
        try {
            return done.get();
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }
}
