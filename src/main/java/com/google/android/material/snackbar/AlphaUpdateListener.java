/*
 * Applies each animation frame's animated value as the alpha of the host bar's view, so a
 * float-valued animator fades the bar.
 */
package com.google.android.material.snackbar;

import android.animation.ValueAnimator;

public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener{
    public AlphaUpdateListener(BaseTransientBottomBar host){
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float alpha = (float) valueAnimator.getAnimatedValue();
        host.view.setAlpha(alpha);
    }

    public final BaseTransientBottomBar host;
}
