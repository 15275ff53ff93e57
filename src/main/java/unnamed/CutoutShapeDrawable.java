/*
 * Material shape drawable that erases a rectangle out of itself: after the shape is drawn, bounds
 * is filled with a DST_OUT paint that clears the pixels beneath it. DST_OUT needs a separate layer
 * to clear into. So draw gives a hosting View a hardware layer, or, with no View callback, wraps
 * the drawing in a canvas saveLayer that is restored afterwards. updateBounds moves the cut-out
 * and redraws only when a coordinate changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class CutoutShapeDrawable extends MaterialShapeDrawable {
    /**
     * Save count returned by saveLayer and used to restore the canvas; it is meaningful only when
     * no View hosts the drawable.
     */
    public int savedLayerCount;
    public final Paint clearPaint;
    public final RectF bounds;

    @Override
    public void draw(Canvas canvas) {
        Drawable.Callback callback = getCallback();
        if (callback instanceof View) {
            View view = (View) callback;
            if (view.getLayerType() != View.LAYER_TYPE_HARDWARE) {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        } else {
            // The offscreen layer spans the whole canvas, so the shape and the cut-out are drawn
            // into the same layer.
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.savedLayerCount = canvas.saveLayer(0.0f, 0.0f, width, height, null);
            } else {
                this.savedLayerCount = canvas.saveLayer(0.0f, 0.0f, width, height, null, Canvas.ALL_SAVE_FLAG);
            }
        }
        super.draw(canvas);
        canvas.drawRect(this.bounds, this.clearPaint);
        // getCallback is checked again, and it must give the same answer as above for the save and
        // restore to pair up.
        if (!(getCallback() instanceof View)) {
            canvas.restoreToCount(this.savedLayerCount);
        }
    }

    public CutoutShapeDrawable() {
        this(null);
    }

    public CutoutShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel == null ? new ShapeAppearanceModel() : shapeAppearanceModel);
        this.clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.clearPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.clearPaint.setColor(Color.WHITE);
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.bounds = new RectF();
    }

    public void updateBounds(float left, float top, float right, float bottom) {
        if (left != this.bounds.left || top != this.bounds.top || right != this.bounds.right || bottom != this.bounds.bottom) {
            this.bounds.set(left, top, right, bottom);
            invalidateSelf();
        }
    }
}
