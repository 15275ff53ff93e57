// Stand-in for the private static reflection cache of androidx.transition.ViewGroupUtilsApi14.
package androidx.transition;

import android.animation.LayoutTransition;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

class LayoutSuppressCompat {
    static LayoutTransition emptyTransition;
    static Method cancelMethod;
    static boolean cancelMethodFetched;
    static Field suppressedField;
    static boolean suppressedFieldFetched;
}
