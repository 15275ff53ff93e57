// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzdzc).
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface zzdzc<V> extends ListenableFuture<V> {
}
