/*
 * Holds a text sticker's paint, label drawable, measured size and placement matrix, and draws the
 * sticker onto a canvas. Every text or paint change ends in rebuild, which lays the text out
 * centred in a StaticLayout and adds padding. needsRedraw stays true until draw runs. corners and
 * contains convert between sticker space (0,0 to width,height) and view space through matrix.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A text sticker: text drawn with textPaint over an optional label drawable, placed by matrix on
 * the sticker view. After any paint change, rebuild() measures it again.
 */
public class TextStickerItem {
    public String text;
    public final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    /** The label behind the text, or null. */
    public Drawable drawable;
    public float textSize;
    public boolean sizeChanged;
    /**
     * Set by every change and cleared only by draw.
     */
    public boolean needsRedraw;
    public final Matrix matrix = new Matrix();
    public StaticLayout layout;
    public int width;
    public int height;
    public final float density;
    public final int maxWidth;

    public TextStickerItem(Context context, String text) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.maxWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.text = text;
        // Example: at density 2 this gives (10 + 20) * 2 = 60 px.
        this.textSize = progressToTextSize(10);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.BLACK);
        rebuild();
    }

    /** The text size bar: progress 10 gives 30 dp. */
    public float progressToTextSize(int progress) {
        return (progress + 20) * density;
    }

    public void setText(String text) {
        this.text = text;
        rebuild();
    }

    public void applyDrawable(Drawable d) {
        drawable = d;
        if (d != null) {
            d.setBounds(0, 0, width, height);
        }
        needsRedraw = true;
    }

    /** Sets the text shadow. */
    public void setShadow(float radius, float dx, float dy, int color) {
        // A zero radius would remove the shadow layer entirely, so the radius is kept at no less
        // than 0.01 and an offset shadow still shows.
        textPaint.setShadowLayer(Math.max(radius, 0.01f), dx, dy, color);
        needsRedraw = true;
    }

    /** Measures the text again with the current paint. */
    public void rebuild() {
        String s = text == null ? "" : text;
        // This path needs an earlier layout, so a new sticker with empty text is still measured
        // once.
        if (s.isEmpty() && drawable != null && layout != null) {
            // an image sticker (no text) keeps the size it was given
            drawable.setBounds(0, 0, width, height);
            needsRedraw = true;
            return;
        }
        // Example: a desired width of 123.4 px on a 1080 px wide screen gives ceil(123.4) + 1 =
        // 125. Longer text is capped at the screen width and wraps.
        int w = (int) Math.ceil(Math.min(maxWidth, Layout.getDesiredWidth(s, textPaint))) + 1;
        layout = StaticLayout.Builder.obtain(s, 0, s.length(), textPaint, Math.max(1, w))
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        // At density 2 the padding is 16 px on each side, so a layout 125 px wide gives a width of
        // 157.
        int pad = (int) (8 * density);
        width = layout.getWidth() + 2 * pad;
        height = layout.getHeight() + 2 * pad;
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }
        sizeChanged = false;
        needsRedraw = true;
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (drawable != null) {
            drawable.draw(canvas);
        }
        int pad = (int) (8 * density);
        // The text sits inside the same padding that rebuild added, while the label fills the full
        // padded bounds.
        canvas.translate(pad, pad);
        if (text != null && !text.isEmpty()) {
            layout.draw(canvas);
        }
        canvas.restore();
        needsRedraw = false;
    }

    /** The sticker's corners on the view: 0,0 w,0 w,h 0,h mapped. */
    public float[] corners() {
        float[] pts = {0, 0, width, 0, width, height, 0, height};
        matrix.mapPoints(pts);
        return pts;
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // If matrix cannot be inverted, inverse stays the identity and the raw point is tested.
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return new RectF(0, 0, width, height).contains(p[0], p[1]);
    }
}
