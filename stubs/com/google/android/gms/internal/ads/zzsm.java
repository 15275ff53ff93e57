// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzsm): the IAppOpenAdPresentationCallback interface.
package com.google.android.gms.internal.ads;

public interface zzsm {
    void onAppOpenAdClosed();
}
