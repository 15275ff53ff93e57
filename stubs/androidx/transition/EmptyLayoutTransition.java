// Stand-in for the shared LayoutTransition of androidx.transition.ViewGroupUtilsApi14.
package androidx.transition;

import android.animation.LayoutTransition;

class EmptyLayoutTransition extends LayoutTransition {
    // Reporting a layout change in progress makes the ViewGroup defer requestLayout() calls,
    // which is what suppresses layout before API 18.
    @Override
    public boolean isChangingLayout() {
        return true;
    }
}
