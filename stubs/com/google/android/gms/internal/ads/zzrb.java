// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzrb).
package com.google.android.gms.internal.ads;

import android.app.Application;

public interface zzrb {
    void zza(Application.ActivityLifecycleCallbacks callbacks);
}
