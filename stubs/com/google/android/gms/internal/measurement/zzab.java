// Stand-in for play-services-measurement's IEventHandlerProxy (obfuscated zzab; not on Maven Central).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface zzab extends IInterface {
    // the handler's id
    int zza() throws RemoteException;

    // one event: origin, name, parameters, timestamp in milliseconds
    void zza(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}
