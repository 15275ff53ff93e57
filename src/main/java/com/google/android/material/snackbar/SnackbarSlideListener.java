/*
 * Animator update listener that slides a snackbar's view vertically to each integer the animator
 * produces. On API 16 to 19 it moves the view by the difference from the previous frame's value,
 * which is kept in lastTranslation. On other API levels it sets the view's translation Y directly.
 */
package com.google.android.material.snackbar;

import android.animation.ValueAnimator;
import android.os.Build;

import androidx.core.view.ViewCompat;

public class SnackbarSlideListener implements ValueAnimator.AnimatorUpdateListener {
    public final int startTranslation;
    public int lastTranslation;
    public final BaseTransientBottomBar bar;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        // The bar's private USE_OFFSET_API: API levels 16 to 19
        if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT <= 19) {
            // Offset by the change since the previous frame
            ViewCompat.offsetTopAndBottom(this.bar.view, intValue - this.lastTranslation);
        } else {
            this.bar.view.setTranslationY(intValue);
        }
        this.lastTranslation = intValue;
    }

    public SnackbarSlideListener(BaseTransientBottomBar baseTransientBottomBar, int startTranslation) {
        this.bar = baseTransientBottomBar;
        this.startTranslation = startTranslation;
        // Seeds the delta, so the first frame on API 16 to 19 moves the view by the animated value
        // minus startTranslation.
        this.lastTranslation = startTranslation;
    }
}
