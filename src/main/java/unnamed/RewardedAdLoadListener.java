/*
 * Callback for a rewarded ad load. Under the owner's lock, it either wires the owner's listener
 * into the loaded ad and reports success, or builds error details and reports failure. Extra event
 * dispatch on the owner's executor happens only when the dispatchRewardedEvents flag is on.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbyo;
import com.google.android.gms.internal.ads.zzcjm;
import com.google.android.gms.internal.ads.zzdag;
import com.google.android.gms.internal.ads.zzdyr;

public final class RewardedAdLoadListener implements zzdyr {
    public final zzdag callback;
    public final RewardedAdOwner owner;
    public final ExecutorHolder executor;


    public RewardedAdLoadListener(RewardedAdOwner owner, zzdag callback, ExecutorHolder executor) {
        this.owner = owner;
        this.callback = callback;
        this.executor = executor;
    }


    @Override
    public final void onSuccess(Object result) {
        // The result must be a RewardedAdPayload; any other type throws ClassCastException here.
        AdPayload ad = (RewardedAdPayload) result;

        // Locking on the owner keeps listener wiring, the success callback and the metadata
        // notification together relative to other code that locks the same owner.
        synchronized (this.owner) {
            if (AdRegistry.instance.flags.getValue(AdFlags.dispatchRewardedEvents).booleanValue()) {
                ad.adComponents.listenerHub.adListener.metadataListener = owner.listener;
            }

            this.callback.onSuccess(ad);

            if (AdRegistry.instance.flags.getValue(AdFlags.dispatchRewardedEvents).booleanValue()) {
                this.owner.executor.execute(new SuccessDispatchTask(this));
            }

            this.owner.listener.onAdMetadataChanged();
        }
    }

    @Override
    public final void zzb(Throwable th) {
        AdErrorInfo errorInfo;
        // With no current response, error info is built without request details and the failure
        // goes straight to the owner's listener; otherwise it is dispatched through the response's
        // event provider.
        AdResponse response = owner.adManager.zzasv();

        if (response == null) {
            errorInfo = ResourceUtils.createErrorInfo(th, null);
        } else {
            errorInfo = ResourceUtils.createErrorInfo(th, response.zzaev().requestInfo);
        }

        synchronized (owner) {
            if (response != null) {
                ((AdResponseImpl) response).eventProvider.get().dispatch(new FailureNotifier(errorInfo));
                if (AdRegistry.instance.flags.getValue(AdFlags.dispatchRewardedEvents).booleanValue()) {
                    owner.executor.execute(new FailureDispatchTask(this, errorInfo));
                }
            } else {
                owner.listener.zzk(errorInfo);

                zzcjm loader = owner.createLoader(executor);
                RewardedAdResponse rewarded = (RewardedAdResponse) loader;
                rewarded.zzagl().zzaev().listeners.dispatch(zzbyo::zzake);
            }

            // Logging and the callback's failure notice run in both branches.
            ResourceUtils.logError(errorInfo.code, th, "RewardedAdLoader.onFailure");
            callback.zzaqv();

        }
    }
}
