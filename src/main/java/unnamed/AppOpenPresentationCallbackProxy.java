/*
 * Client-side binder proxy for the app-open presentation callback interface named in the
 * constructor; its closed event is sent across the binder as transaction 1 with a freshly obtained
 * parcel.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzsm;

public final class AppOpenPresentationCallbackProxy extends BinderProxy implements zzsm {


    public AppOpenPresentationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
    }



    @Override
    public final void onAppOpenAdClosed() {
        // The method ID 1 corresponds to onAppOpenAdClosed in the IAppOpenAdPresentationCallback interface
        this.transact(1, this.obtainParcel());
    }
}
