// Stand-in for Google Mobile Ads internals (com.google.android.gms.ads.internal.zzc): base of the ads service clients.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class zzc extends BaseGmsClient<IInterface> {
    protected zzc(Context context, Looper looper, int gmsClientId, BaseConnectionCallbacks callbacks,
                  BaseOnConnectionFailedListener failedListener) {
        super(context, looper, gmsClientId, callbacks, failedListener, null);
    }
}
