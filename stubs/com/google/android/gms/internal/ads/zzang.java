// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzang).
package com.google.android.gms.internal.ads;

import com.google.android.gms.dynamic.IObjectWrapper;

import unnamed.ControllerHandle;

public interface zzang {
    IObjectWrapper zzts();

    void setImmersiveMode(boolean immersiveMode);

    ControllerHandle zzua();

    ControllerHandle zzub();
}
