// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzams).
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.location.Location;

public interface zzams {
    zzdzc<Location> zza(ApplicationInfo applicationInfo);
}
