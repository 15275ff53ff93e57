/*
 * A zzams implementation that never supplies a location: zza ignores the ApplicationInfo and
 * returns an already-completed future holding null.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.location.Location;

import com.google.android.gms.internal.ads.zzams;
import com.google.android.gms.internal.ads.zzdzc;

public final class NullLocationProvider implements zzams {

    @Override
    public final zzdzc<Location> zza(ApplicationInfo applicationInfo) {
        return FutureUtils.immediateFuture(null);
    }
}
