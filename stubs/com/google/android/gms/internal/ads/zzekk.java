// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzekk).
package com.google.android.gms.internal.ads;

import java.util.List;

public interface zzekk<E> extends List<E> {
    boolean zzbeb();
}
