/*
 * Handles the outcome of an app-open ad load on behalf of an AppOpenAdLoader. Both paths lock the
 * loader and clear its currentRequest before notifying the stored callback, so another request can
 * then begin. On success, the ad object gets the loader's event forwarder as its app-open listener
 * when the app-open listener flag is on, and is then passed to the callback. On failure, an error
 * info is built, dispatched, logged and reported through callback.zzaqv.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbnw;
import com.google.android.gms.internal.ads.zzbyo;
import com.google.android.gms.internal.ads.zzdag;
import com.google.android.gms.internal.ads.zzdyr;

public final class AppOpenLoadCallback implements zzdyr {
    public final AppOpenAdLoader loader;
    public final zzdag callback;
    public final AppOpenAdFactory adFactory;

    public AppOpenLoadCallback(AppOpenAdLoader loader, zzdag callback, AppOpenAdFactory adFactory) {
        this.loader = loader;
        this.callback = callback;
        this.adFactory = adFactory;
    }

    @Override
    public final void onSuccess(Object result) {
        AdObject adObject = (AdObject) result;
        synchronized (this.loader) {
            this.loader.currentRequest = null;
            if (AdRegistry.instance.flags.getValue(AdFlags.appOpenListenerFlag).booleanValue()) {
                adObject.components.eventHub.listenerHolder.appOpenListener = this.loader.eventForwarder;
            }
            this.callback.onSuccess(adObject);
        }
    }

    @Override
    public final void zzb(Throwable th) {
        AdErrorInfo errorInfo;
        // The ad component is read before taking the lock; when it is null, the error info is
        // built without request info.
        zzbnw adComponent = (zzbnw) this.loader.adHolder.zzasv();
        if (adComponent == null) {
            errorInfo = ResourceUtils.createErrorInfo(th, null);
        } else {
            errorInfo = ResourceUtils.createErrorInfo(th, adComponent.zzaev().requestInfo);
        }
        synchronized (this.loader) {
            this.loader.currentRequest = null;
            if (adComponent != null) {
                adComponent.zzaew().dispatch(new FailureNotifier(errorInfo));
                if (AdRegistry.instance.flags.getValue(AdFlags.appOpenListenerFlag).booleanValue()) {
                    this.loader.executor.execute(new AppOpenFailureTask(this, errorInfo));
                }
            } else {
                // With no held component, the error goes straight to the event forwarder, and a
                // new component is built from adFactory only to notify its listeners.
                this.loader.eventForwarder.zzk(errorInfo);
                ((zzbnw) this.loader.createAdComponent(this.adFactory).zzaey()).zzaev().listeners.dispatch(zzbyo::zzake);
            }
            ResourceUtils.logError(errorInfo.code, th, "AppOpenAdLoader.onFailure");
            this.callback.zzaqv();
        }
    }
}
