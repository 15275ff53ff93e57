/*
 * Exercises three listeners against a real Snackbar built on a Material-themed FrameLayout: a
 * slide listener driven by an int animator, an alpha listener driven by a float animator, and a
 * swipe listener that dismisses the bar. Each test drives its listener with an animator jumped to
 * its end value, or with direct callbacks, and then reads the bar view's properties or the reason
 * passed to the dismiss callback.
 */
package com.google.android.material.snackbar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The snackbar's slide, fade and swipe listeners act on the real bar. */
@RunWith(RobolectricTestRunner.class)
public class SnackbarListenersTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own unshown bar
     * with no callbacks attached.
     */
    private final Snackbar snackbar = Snackbar.make(new FrameLayout(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light)), "hi", Snackbar.LENGTH_LONG);

    /**
     * Sets fraction 1 without starting the animator, so getAnimatedValue already returns the end
     * value; for example, ofInt(200, 150) yields 150.
     */
    private static ValueAnimator at(ValueAnimator animator) {
        animator.setCurrentFraction(1f);
        return animator;
    }

    @Test
    public void slideMovesTheBarByTranslationOnNewerApis() {
        SnackbarSlideListener listener = new SnackbarSlideListener(snackbar, 200);
        // The listener is built with 200 and the animator ends at 150, so both the view's
        // translationY and the recorded lastTranslation must read 150.
        listener.onAnimationUpdate(at(ValueAnimator.ofInt(200, 150)));
        assertEquals(150f, snackbar.getView().getTranslationY(), 0f);
        assertEquals(150, listener.lastTranslation);
    }

    @Test
    public void alphaListenerFadesTheBar() {
        new AlphaUpdateListener(snackbar).onAnimationUpdate(at(ValueAnimator.ofFloat(1f, 0.25f)));
        assertEquals(0.25f, snackbar.getView().getAlpha(), 0f);
    }

    @Test
    public void swipeHidesTheBarAndDismissesItAsSwiped() {
        int[] event = {-1};
        snackbar.addCallback(new Snackbar.Callback() {
            @Override public void onDismissed(Snackbar bar, int why) { event[0] = why; }
        });
        // Idling the main looper runs the work that show posts, so the bar has been shown before
        // the swipe callbacks arrive.
        snackbar.show();
        shadowOf(Looper.getMainLooper()).idle();
        SnackbarSwipeListener listener = new SnackbarSwipeListener(snackbar);
        // The drag-state change comes before onDismiss; the looper is idled again afterwards so
        // any posted dismissal work runs before visibility and the reason are read.
        listener.onDragStateChanged(1);
        listener.onDismiss(snackbar.getView());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, snackbar.getView().getVisibility());
        assertEquals(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_SWIPE, event[0]);
    }
}
