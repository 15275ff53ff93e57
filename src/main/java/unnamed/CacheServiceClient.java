/*
 * Google Play services client for the ads cache service. BaseGmsClient uses the start action and
 * descriptor given here to bind, then passes the returned binder to createServiceInterface to
 * obtain a zztf. The context goes through AdContextUtils.resolve before reaching the base
 * constructor, along with the fixed value 123. getCacheService exposes the connected service to
 * callers.
 */
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.ads.internal.zzc;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zztf;

public final class CacheServiceClient extends zzc {
    public CacheServiceClient(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks baseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener baseOnConnectionFailedListener) {
        super(AdContextUtils.resolve(context), looper, 123, baseConnectionCallbacks, baseOnConnectionFailedListener);
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.CACHE";
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient
    public final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder from the same process that implements zztf is returned unchanged. A remote
        // binder is wrapped in CacheServiceProxy.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.cache.ICacheService");
        if (localInterface instanceof zztf) {
            return localInterface;
        }
        return new CacheServiceProxy(binder);
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.cache.ICacheService";
    }

    public final zztf getCacheService() throws DeadObjectException {
        // This is meaningful only after the base client has connected. getService is declared to
        // throw DeadObjectException, which this method passes on to the caller.
        return (zztf) super.getService();
    }
}
