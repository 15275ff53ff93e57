/*
 * Declares a final class that binds zzeki to Integer and ProtoEnums.Value and adds no members.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeki;

public final class IntegerKeyConverter implements zzeki<Integer, ProtoEnums.Value> {
}
