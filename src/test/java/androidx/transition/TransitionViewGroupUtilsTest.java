/*
 * Tests TransitionViewGroupUtils on a FrameLayout: the current layout suppression path, the legacy
 * one reached through reflection, and the overlay the helper returns.
 */
package androidx.transition;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.LayoutTransition;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/** The transition library's ViewGroup helpers. */
@RunWith(RobolectricTestRunner.class)
public class TransitionViewGroupUtilsTest {
    private final FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());

    @Test
    public void suppressLayoutUsesTheFrameworkCallAndTheOverlayTakesViews() {
        TransitionViewGroupUtils.suppressLayout(group, true);
        assertTrue(group.isLayoutSuppressed());
        View view = new View(group.getContext());
        TransitionViewGroupUtils.getOverlay(group).add(view);
        // An overlay view gets a parent other than the group itself, which shows it was added to
        // the overlay rather than as a child.
        assertTrue(view.getParent() != null && view.getParent() != group);
    }

    @Test
    public void legacySuppressKeepsTheOriginalTransitionAndRestoresItOnce() throws Exception {
        Method legacy = TransitionViewGroupUtils.class.getDeclaredMethod("suppressLayoutPreJBMR2",
                android.view.ViewGroup.class, boolean.class);
        legacy.setAccessible(true);
        LayoutTransition original = new LayoutTransition();
        group.setLayoutTransition(original);
        legacy.invoke(null, group, true);
        // Suppressing twice must keep the first saved transition, not the empty one that the first
        // call put in place.
        legacy.invoke(null, group, true);
        assertSame(LayoutSuppressCompat.emptyTransition, group.getLayoutTransition());
        legacy.invoke(null, group, false);
        assertSame(original, group.getLayoutTransition());
        // Unsuppressing restores the original transition and clears the tag that held it.
        assertNull(group.getTag(R.id.transition_layout_save));
    }
}
