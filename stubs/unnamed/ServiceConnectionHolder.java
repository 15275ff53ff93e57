// Stands in for the Google Mobile Ads SDK's service connection: the bound service and the caller waiting for it.
package unnamed;

import com.google.android.gms.internal.ads.zztf;

public class ServiceConnectionHolder {
    public final Object lock = new Object();
    public zztf service;
    public SettableResult<zztf> callback;
}
