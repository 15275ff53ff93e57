// Stands in for the Google Mobile Ads SDK's task that reports a rewarded load to the owner's listener.
package unnamed;

public final class SuccessDispatchTask implements Runnable {
    public final RewardedAdLoadListener loadListener;

    public SuccessDispatchTask(RewardedAdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void run() {
        loadListener.owner.listener.onAdLoaded();
    }
}
