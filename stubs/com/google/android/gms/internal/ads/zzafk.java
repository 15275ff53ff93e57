// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzafk).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzafk {
    void zza(Object settings, String asset) throws RemoteException;
}
