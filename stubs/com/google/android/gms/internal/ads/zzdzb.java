// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzdzb).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface zzdzb extends Executor {
}
