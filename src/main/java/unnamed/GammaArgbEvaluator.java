package unnamed;

import android.animation.TypeEvaluator;

public class GammaArgbEvaluator implements TypeEvaluator {
    public static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

    @Override // android.animation.TypeEvaluator
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int intValue = ((Integer) startValue).intValue();
        float pow = (float) Math.pow(((intValue >> 16) & 0xff) / 255.0f, 2.2d);
        float pow2 = (float) Math.pow(((intValue >> 8) & 0xff) / 255.0f, 2.2d);
        float pow3 = (float) Math.pow((intValue & 0xff) / 255.0f, 2.2d);
        int intValue2 = ((Integer) endValue).intValue();
        float pow4 = (float) Math.pow(((intValue2 >> 16) & 0xff) / 255.0f, 2.2d);
        float pow5 = (float) Math.pow(((intValue2 >> 8) & 0xff) / 255.0f, 2.2d);
        float pow6 = (float) Math.pow((intValue2 & 0xff) / 255.0f, 2.2d);
        float alpha = InterpolationUtils.interpolate(((intValue2 >> 24) & 0xff) / 255.0f, ((intValue >> 24) & 0xff) / 255.0f, fraction, ((intValue >> 24) & 0xff) / 255.0f);
        float red = InterpolationUtils.interpolate(pow4, pow, fraction, pow);
        float green = InterpolationUtils.interpolate(pow5, pow2, fraction, pow2);
        float blue = InterpolationUtils.interpolate(pow6, pow3, fraction, pow3);
        float pow7 = (float) Math.pow(red, 0.45454545454545453d);
        float pow8 = (float) Math.pow(green, 0.45454545454545453d);
        return (Math.round((float) Math.pow(blue, 0.45454545454545453d) * 255.0f) | (Math.round(alpha * 255.0f) << 24) | (Math.round(pow7 * 255.0f) << 16) | (Math.round(pow8 * 255.0f) << 8));
    }
}
