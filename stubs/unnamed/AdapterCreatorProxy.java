// Stands in for the Google Mobile Ads SDK's IAdapterCreator proxy (the client side of AdapterCreatorStub).
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzanb;

public final class AdapterCreatorProxy extends BinderProxy implements zzanb {
    public AdapterCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    @Override
    public IInterface zzdi(String className) {
        return callForInterface(1, className);
    }

    @Override
    public boolean zzdj(String className) {
        Parcel data = obtainParcel();
        data.writeString(className);
        Parcel reply = transactForReply(2, data);
        try {
            return ParcelHelper.readBoolean(reply);
        } finally {
            reply.recycle();
        }
    }

    @Override
    public IInterface zzdk(String className) {
        return callForInterface(3, className);
    }

    private IInterface callForInterface(int code, String className) {
        Parcel data = obtainParcel();
        data.writeString(className);
        Parcel reply = transactForReply(code, data);
        try {
            IBinder binder = reply.readStrongBinder();
            return binder == null ? null : new RemoteInterface(binder);
        } finally {
            reply.recycle();
        }
    }

    /** A remote adapter object; callers only hand its binder on. */
    private static final class RemoteInterface implements IInterface {
        private final IBinder binder;

        RemoteInterface(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }
}
