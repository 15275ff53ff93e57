// Stands in for the Google Mobile Ads SDK's listener paired with the executor it is called on.
package unnamed;

import java.util.concurrent.Executor;

public class CallbackHolder<T> {
    public final T listener;
    public final Executor executor;

    public CallbackHolder(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
