// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzanb): the IAdapterCreator interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface zzanb extends IInterface {
    IInterface zzdi(String className);

    boolean zzdj(String className);

    IInterface zzdk(String className);
}
