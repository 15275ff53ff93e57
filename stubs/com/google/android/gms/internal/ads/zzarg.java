// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzarg).
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface zzarg {
    zzdzc zzr(Context context);
}
