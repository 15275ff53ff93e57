// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzbci).
package com.google.android.gms.internal.ads;

public interface zzbci {
    void run();
}
