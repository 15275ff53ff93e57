/*
 * Adapts a remote zzsg app-open ad to the public AppOpenAd API. It forwards show and response-info
 * calls and absorbs RemoteException failures.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzsg;
import com.google.android.gms.internal.ads.zzyn;

public final class AppOpenAdWrapper extends AppOpenAd {
    public final zzsg remoteAd;

    public AppOpenAdWrapper(zzsg remote) {
        remoteAd = remote;
    }

    @Override
    public final void show(Activity activity, FullScreenContentCallback fullScreenContentCallback) {
        try {

            // The activity crosses the remote boundary wrapped by ObjectWrapper, and the callback
            // is adapted so remote events reach the caller's FullScreenContentCallback.
            this.remoteAd.zza(ObjectWrapper.wrap(activity), new FullScreenContentCallbackAdapter(fullScreenContentCallback));
        } catch (RemoteException e) {
            // A failed remote call is only logged; the ad is not shown and the callback is not
            // notified here.
            ResourceUtils.logError("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final ResponseInfo getResponseInfo() {
        zzyn responseInfo = null;
        try {

            responseInfo = this.remoteAd.zzki();
        } catch (RemoteException e) {
        }
        // On a RemoteException, responseInfo stays null and is still passed to ResponseInfo.zza.
        return ResponseInfo.zza(responseInfo);
    }
}
