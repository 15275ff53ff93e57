/*
 * Factory whose get call pulls a TaskRunner and an Executor from its two providers and returns a
 * new CallbackHolder built from them.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzeoy;
import com.google.android.gms.internal.ads.zzeph;

import java.util.concurrent.Executor;

public final class TaskExecutorFactory implements zzeoy {
    public final zzeph<TaskRunner> taskProvider;
    public final zzeph<Executor> executorProvider;

    public TaskExecutorFactory(ProviderModule module, zzeph<TaskRunner> taskProvider, zzeph<Executor> executorProvider) {
        this.taskProvider = taskProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        TaskRunner taskRunner = this.taskProvider.get();
        Executor executor = this.executorProvider.get();
        // A new holder is built on each call, so callers never share one.
        CallbackHolder callbackHolder = new CallbackHolder<>(taskRunner, executor);
        // get must not return null, so a null here fails with this message.
        Preconditions.checkNotNull(callbackHolder, "Cannot return null from a non-@Nullable @Provides method");
        return callbackHolder;
    }
}
