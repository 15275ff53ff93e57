// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzbis): the remote measurement manager.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import unnamed.MeasurementListener;

public interface zzbis {
    void zza(IObjectWrapper context, MeasurementListener listener) throws RemoteException;
}
