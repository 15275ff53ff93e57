/*
 * Server-side Binder stub for the IAdapterCreator interface. Each incoming transaction is routed
 * by its code to one of the abstract zzdi, zzdj or zzdk methods, and the result is written back
 * into the reply parcel. The static asInterface gives callers either the in-process zzanb object
 * or an AdapterCreatorProxy that wraps a remote binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzanb;

public abstract class AdapterCreatorStub extends BaseBinderStub implements zzanb {
    public AdapterCreatorStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    public static zzanb asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder from the same process already implements zzanb and is returned directly, so no
        // parcel round-trip happens. Any other binder is wrapped in the proxy.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        if (localInterface instanceof zzanb) {
            return (zzanb) localInterface;
        }
        return new AdapterCreatorProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        IInterface adapter;
        if (code == 1) {
            adapter = zzdi(data.readString());
        } else if (code == 2) {
            boolean available = zzdj(data.readString());
            reply.writeNoException();
            ParcelHelper.writeBoolean(reply, available);
            return true;
        } else if (code != 3) {
            return false;
        } else {
            adapter = zzdk(data.readString());
        }
        // Codes 1 and 3 share this reply: a no-exception header, followed by the adapter written
        // as a strong interface.
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, adapter);
        return true;
    }
}
