// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzbnw).
package com.google.android.gms.internal.ads;

import unnamed.AdEventListener;
import unnamed.BaseListenerSet;
import unnamed.RequestState;

public interface zzbnw {
    RequestState zzaev();

    BaseListenerSet<AdEventListener> zzaew();
}
