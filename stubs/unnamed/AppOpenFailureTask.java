// Stands in for the Google Mobile Ads SDK's task that reports an app-open load failure to the loader's listener.
package unnamed;

public final class AppOpenFailureTask implements Runnable {
    public final AppOpenLoadCallback callback;
    public final AdErrorInfo error;

    public AppOpenFailureTask(AppOpenLoadCallback callback, AdErrorInfo error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.loader.eventForwarder.zzk(error);
    }
}
