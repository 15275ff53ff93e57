/*
 * Wraps a caller's font callback. On success the typeface is applied to the paint first and the
 * same arguments are then forwarded, so the caller already sees the updated paint; failures are
 * passed on unchanged.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Applies a loaded font to the paint of a TextAppearance, then passes the result on to the
 * caller's callback.
 */
public class TextAppearanceCallback extends FontRequestCallback {
    public final TextAppearance textAppearance;
    public final TextPaint textPaint;
    public final FontRequestCallback callback;

    public TextAppearanceCallback(TextAppearance textAppearance, TextPaint textPaint, FontRequestCallback callback) {
        this.textAppearance = textAppearance;
        this.textPaint = textPaint;
        this.callback = callback;
    }

    @Override
    public void onLoaded(Typeface typeface, boolean fontResolvedSynchronously) {
        textAppearance.applyTypefaceStyle(textPaint, typeface);
        callback.onLoaded(typeface, fontResolvedSynchronously);
    }

    @Override
    public void onFailed(int reason) {
        // When loading fails, the paint is left as it was.
        callback.onFailed(reason);
    }
}
