// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzcta).
package com.google.android.gms.internal.ads;

public interface zzcta {
}
