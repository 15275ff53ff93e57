/*
 * Animator evaluator that blends two ARGB colors in linear light. Each RGB channel is decoded with
 * a 2.2 power, interpolated, and re-encoded with the inverse power, while alpha is interpolated as
 * is. The class holds no state, so the single INSTANCE can be shared.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class GammaArgbEvaluator implements TypeEvaluator {
    public static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

    @Override // android.animation.TypeEvaluator
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int startColor = ((Integer) startValue).intValue();
        // Each channel is scaled to the range 0 to 1 and raised to 2.2. For example, 128/255 ≈
        // 0.502 becomes about 0.22.
        float startRed = (float) Math.pow(((startColor >> 16) & 0xff) / 255.0f, 2.2d);
        float startGreen = (float) Math.pow(((startColor >> 8) & 0xff) / 255.0f, 2.2d);
        float startBlue = (float) Math.pow((startColor & 0xff) / 255.0f, 2.2d);
        int endColor = ((Integer) endValue).intValue();
        float endRed = (float) Math.pow(((endColor >> 16) & 0xff) / 255.0f, 2.2d);
        float endGreen = (float) Math.pow(((endColor >> 8) & 0xff) / 255.0f, 2.2d);
        float endBlue = (float) Math.pow((endColor & 0xff) / 255.0f, 2.2d);
        float alpha = InterpolationUtils.interpolate(((endColor >> 24) & 0xff) / 255.0f, ((startColor >> 24) & 0xff) / 255.0f, fraction, ((startColor >> 24) & 0xff) / 255.0f);
        float red = InterpolationUtils.interpolate(endRed, startRed, fraction, startRed);
        float green = InterpolationUtils.interpolate(endGreen, startGreen, fraction, startGreen);
        float blue = InterpolationUtils.interpolate(endBlue, startBlue, fraction, startBlue);
        // 0.4545… equals 1/2.2, which undoes the decode. For example, a linear value of 0.5
        // encodes to about 0.73, giving a channel value of 186 rather than 128.
        float encodedRed = (float) Math.pow(red, 0.45454545454545453d);
        float encodedGreen = (float) Math.pow(green, 0.45454545454545453d);
        // Channels are rounded back to the range 0 to 255 and packed as A<<24 | R<<16 | G<<8 | B.
        // The int is returned boxed as an Integer.
        return (Math.round((float) Math.pow(blue, 0.45454545454545453d) * 255.0f) | (Math.round(alpha * 255.0f) << 24) | (Math.round(encodedRed * 255.0f) << 16) | (Math.round(encodedGreen * 255.0f) << 8));
    }
}
