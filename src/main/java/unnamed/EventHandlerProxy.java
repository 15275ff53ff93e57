/*
 * Client-side binder proxy for a remote event handler. Each method packs its arguments into a
 * Parcel tagged with the interface descriptor given at construction and sends it as a numbered
 * transaction.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzab;

public final class EventHandlerProxy extends BinderProxyBase implements zzab {

  public EventHandlerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
  }

  @Override
  public final int zza() {
    // Transaction 2 takes no arguments and returns one int; the reply Parcel is recycled once it
    // has been read.
    Parcel reply = transactForReply(2, obtainData());
    int result = reply.readInt();
    reply.recycle();
    return result;
  }

  @Override
  public final void zza(String origin, String name, Bundle params, long timestamp) {
    // The write order (origin, name, params, timestamp) must match the order the receiving side
    // reads in.
    Parcel data = obtainData();
    data.writeString(origin);
    data.writeString(name);
    ParcelUtils.writeParcelable(data, params);
    data.writeLong(timestamp);
    transactNoReply(1, data);
  }
}
