// Stands in for the Google Mobile Ads SDK's task that reports a rewarded load failure to the owner's listener.
package unnamed;

public final class FailureDispatchTask implements Runnable {
    public final RewardedAdLoadListener loadListener;
    public final AdErrorInfo error;

    public FailureDispatchTask(RewardedAdLoadListener loadListener, AdErrorInfo error) {
        this.loadListener = loadListener;
        this.error = error;
    }

    @Override
    public void run() {
        loadListener.owner.listener.zzk(error);
    }
}
