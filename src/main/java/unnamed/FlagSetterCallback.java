package unnamed;

import com.google.android.gms.internal.ads.zzbyo;
import com.google.android.gms.internal.ads.zzbyt;

public final class FlagSetterCallback implements zzbyt {
    public final boolean flag;

    public FlagSetterCallback(boolean flag) {
        this.flag = flag;
    }

    /**
     * listener must be a zzbyo, or the cast throws; it always receives the flag given to the
     * constructor.
     */
    @Override
    public final void zzp(Object listener) {
        ((zzbyo) listener).zzbh(this.flag);
    }
}
