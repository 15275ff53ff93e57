/*
 * Shared zzbci whose run does nothing, available as INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbci;

public final class NoOpRunnable implements zzbci {
    public static final zzbci INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
