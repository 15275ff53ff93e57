/*
 * Lets transition code get an overlay for a ViewGroup and switch layout suppression on or off,
 * picking the path by SDK level. From API 29 it calls suppressLayout directly. From API 18 to 28
 * it tries the same call and stops trying after a NoSuchMethodError. Below 18 it swaps in one
 * shared LayoutTransition with no animators. It saves the view group's own transition in a view
 * tag, and on release it clears the hidden suppression flag by reflection and puts the saved
 * transition back. Calls should pair, suppress true then false, because the false branch reads
 * what the true branch stored in the tag.
 */
package androidx.transition;

import android.animation.LayoutTransition;
import android.os.Build;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TransitionViewGroupUtils {

    /**
     * Shared by every view group in the process: once it turns false, suppressLayout18 ignores all
     * later requests, both suppress and release.
     */
    public static boolean suppressLayoutSupported = true;

    public static ViewGroupOverlayImpl getOverlay(ViewGroup viewGroup) {
        // API 18 and later wrap the view group's own overlay; older levels get one from
        // ViewGroupOverlayApi14.createFrom.
        if (Build.VERSION.SDK_INT >= 18) {
            return new ViewGroupOverlayApi18(viewGroup);
        } else {
            return ViewGroupOverlayApi14.createFrom(viewGroup);
        }
    }


    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(suppress);
        } else if (Build.VERSION.SDK_INT >= 18) {
            suppressLayout18(viewGroup, suppress);
        } else {
            suppressLayoutPreJBMR2(viewGroup, suppress);
        }
    }

    /**
     * A NoSuchMethodError is caught and recorded in suppressLayoutSupported rather than thrown, so
     * the caller never learns that the request was dropped.
     */
    private static void suppressLayout18(ViewGroup viewGroup, boolean suppress) {
        if (suppressLayoutSupported) {
            try {
                viewGroup.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                suppressLayoutSupported = false;
            }
        }
    }
    /**
     * Emulates layout suppression on old platforms by installing a transition that animates
     * nothing, saving and later restoring the view group's real transition.
     */
    private static void suppressLayoutPreJBMR2(final ViewGroup viewGroup,
            final boolean suppress) {
        // Shared transition with all animators removed
        if (LayoutSuppressCompat.emptyTransition == null) {
            LayoutSuppressCompat.emptyTransition = new EmptyLayoutTransition();
            // Setting all five animator types to null means that layout changes made while
            // suppressed animate nothing.
            LayoutSuppressCompat.emptyTransition.setAnimator(LayoutTransition.APPEARING, null);
            LayoutSuppressCompat.emptyTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, null);
            LayoutSuppressCompat.emptyTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, null);
            LayoutSuppressCompat.emptyTransition.setAnimator(LayoutTransition.DISAPPEARING, null);
            LayoutSuppressCompat.emptyTransition.setAnimator(LayoutTransition.CHANGING, null);
        }
        if (suppress) {
            final LayoutTransition transition = viewGroup.getLayoutTransition();
            if (transition != null) {
                // A running transition is cancelled before the swap so that its animations stop
                // rather than carrying on under the empty transition.
                if (transition.isRunning()) {
                    // Cancel the running transition through the hidden LayoutTransition.cancel()
                    if (!LayoutSuppressCompat.cancelMethodFetched) {
                        try {
                            LayoutSuppressCompat.cancelMethod = LayoutTransition.class.getDeclaredMethod("cancel");
                            LayoutSuppressCompat.cancelMethod.setAccessible(true);
                        } catch (NoSuchMethodException e) {
                        }
                        // The flag is set even when the lookup throws, so reflection is tried at
                        // most once; after a failure cancelMethod stays null and cancelling is
                        // skipped.
                        LayoutSuppressCompat.cancelMethodFetched = true;
                    }
                    Method cancelMethod = LayoutSuppressCompat.cancelMethod;
                    if (cancelMethod != null) {
                        try {
                            cancelMethod.invoke(transition);
                        } catch (IllegalAccessException | InvocationTargetException e) {
                        }
                    }
                }
                // If the empty transition is already installed, for example when suppress is
                // called twice, it is not saved, so the real transition kept in the tag is not
                // overwritten.
                if (transition != LayoutSuppressCompat.emptyTransition) {
                    viewGroup.setTag(R.id.transition_layout_save, transition);
                }
            }
            // Installed even when the view group had no transition, so a suppressed view group
            // always holds the shared empty transition.
            viewGroup.setLayoutTransition(LayoutSuppressCompat.emptyTransition);
        } else {
            viewGroup.setLayoutTransition(null);

            // Clear ViewGroup's hidden mLayoutSuppressed flag
            if (!LayoutSuppressCompat.suppressedFieldFetched) {
                try {
                    LayoutSuppressCompat.suppressedField = ViewGroup.class.getDeclaredField("mLayoutSuppressed");
                    LayoutSuppressCompat.suppressedField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                }
                LayoutSuppressCompat.suppressedFieldFetched = true;
            }
            // This stays false if the field was not found or could not be read, and then no extra
            // layout is requested.
            boolean layoutSuppressed = false;
            try {
                Field suppressLayoutField = LayoutSuppressCompat.suppressedField;
                if (suppressLayoutField != null) {
                    layoutSuppressed = suppressLayoutField.getBoolean(viewGroup);
                    if (layoutSuppressed) {
                        LayoutSuppressCompat.suppressedField.setBoolean(viewGroup, false);
                    }
                }
            } catch (IllegalAccessException e) {
            }
            // A layout is requested only when the hidden flag was found set and was cleared here,
            // so layout work held back during suppression is redone.
            if (layoutSuppressed) {
                viewGroup.requestLayout();
            }

            // The tag is cleared as the transition is restored, so a second release finds nothing
            // and leaves the view group with no transition.
            final LayoutTransition transition = (LayoutTransition)viewGroup.getTag(R.id.transition_layout_save);
            if (transition != null) {
                viewGroup.setTag(R.id.transition_layout_save, null);
                viewGroup.setLayoutTransition(transition);
            }
        }
    }
}
