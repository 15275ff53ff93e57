// Stands in for the Google Mobile Ads SDK's ICacheService proxy.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.ads.zztf;

public final class CacheServiceProxy extends BinderProxy implements zztf {
    public CacheServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.cache.ICacheService");
    }

    @Override
    public CacheEntryResult getEntry(CacheKey key) {
        Parcel data = obtainParcel();
        data.writeString(key.url);
        Parcel reply = transactForReply(1, data);
        try {
            ParcelFileDescriptor contents = reply.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(reply) : null;
            return new CacheEntryResult(contents);
        } finally {
            reply.recycle();
        }
    }
}
