// Stands in for the Google Mobile Ads SDK's factory of asset senders.
package unnamed;

import com.google.android.gms.internal.ads.zzafk;

public interface AssetSenderFactory {
    zzafk create(Object resource);
}
