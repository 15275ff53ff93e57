// Stands in for the Google Mobile Ads SDK's Binder proxy base: writes the interface token and makes the call.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Makes the call and checks the remote side's exception; the reply is dropped. */
    public void transact(int code, Parcel data) {
        transactForReply(code, data).recycle();
    }

    /** Makes the call; the caller reads and recycles the returned reply. A dead remote fails as IllegalStateException. */
    public Parcel transactForReply(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw new IllegalStateException(descriptor + " call " + code + " failed", e);
        } finally {
            data.recycle();
        }
    }
}
