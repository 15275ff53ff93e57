package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarSlideListener implements ValueAnimator.AnimatorUpdateListener {
    public final int startTranslation;
    /**
     * Starts at startTranslation so the first offset is measured from there, e.g. start 200 then
     * value 150 moves the view up 50.
     */
    public int lastTranslation;
    public final BaseTransientBottomBar bar;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        if (BaseTransientBottomBar.USE_OFFSET_API) {
            // Offset by the change since the previous frame
            ViewCompat.offsetTopAndBottom(this.bar.view, intValue - this.lastTranslation);
        } else {
            // Without the offset API the absolute value is applied as translationY.
            this.bar.view.setTranslationY((float) intValue);
        }
        // Updated in both modes so the next delta is always relative to this frame.
        this.lastTranslation = intValue;
    }

    public SnackbarSlideListener(BaseTransientBottomBar baseTransientBottomBar, int startTranslation) {
        this.bar = baseTransientBottomBar;
        this.startTranslation = startTranslation;
        this.lastTranslation = startTranslation;
    }
}
