// Stands in for the Google Mobile Ads SDK's IMeasurementManager interface lookup and proxy.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbis;

public final class MeasurementManagerFactory {
    static final String DESCRIPTOR = "com.google.android.gms.ads.measurement.IMeasurementManager";

    private MeasurementManagerFactory() {
    }

    public static zzbis create(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof zzbis ? (zzbis) local : new Proxy(binder);
    }

    private static final class Proxy extends BinderProxy implements zzbis {
        Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }

        @Override
        public void zza(IObjectWrapper context, MeasurementListener listener) {
            Parcel data = obtainParcel();
            data.writeStrongBinder(context == null ? null : context.asBinder());
            data.writeStrongBinder(listener == null ? null : listener.asBinder());
            transact(1, data);
        }
    }
}
