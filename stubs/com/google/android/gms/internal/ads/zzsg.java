// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzsg): the remote app-open ad.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzsg {
    void zza(IObjectWrapper activity, zzsm callback) throws RemoteException;

    zzyn zzki() throws RemoteException;
}
