/*
 * Redraws a view on each frame of a value animation by invalidating it. The behavior passed to the
 * constructor is not stored; only the view is kept.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public class FabAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View child;

    public FabAnimationUpdateListener(FabTransformationBehavior fabTransformationBehavior, View view) {
        this.child = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.child.invalidate();
    }
}
