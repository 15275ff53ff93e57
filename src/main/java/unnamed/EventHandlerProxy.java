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
    Parcel reply = transactForReply(2, obtainData());
    int i = reply.readInt();
    reply.recycle();
    return i;
  }

  @Override
  public final void zza(String str, String str2, Bundle bundle, long j) {
    Parcel data = obtainData();
    data.writeString(str);
    data.writeString(str2);
    ParcelUtils.writeParcelable(data, bundle);
    data.writeLong(j);
    transactNoReply(1, data);
  }
}
