// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzbyo).
package com.google.android.gms.internal.ads;

import unnamed.LayoutConfig;

public interface zzbyo {
    void zze(LayoutConfig config);

    void zzbh(boolean flag);

    void zzake();
}
