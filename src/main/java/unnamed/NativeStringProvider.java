/*
 * A provider that always yields the constant string "native", through a static method that needs
 * no instance and through get.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzeoy;

public final class NativeStringProvider implements zzeoy {
    public static String provideName() {
        Preconditions.checkNotNull("native", "Cannot return null from a non-@Nullable @Provides method");
        return "native";
    }

    @Override
    public final Object get() {
        return provideName();
    }
}
