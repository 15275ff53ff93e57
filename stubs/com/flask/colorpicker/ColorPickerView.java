// Stand-in for the QuadFlask colour picker's view: a grid of hues (columns) by lightness (rows);
// a tap picks a swatch.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a grid of HSV swatches and picks one when a touch is released. The QuadFlask library draws
 * a colour wheel instead.
 */
public class ColorPickerView extends View {
    public final List<OnColorSelectedListener> colorSelectedListeners = new ArrayList<>();
    public int density = 8;
    public int selectedColor = Color.WHITE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setInitialColor(int color) {
        selectedColor = color;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /** The swatch in column col (hue) and row row (from light to dark). */
    public int colorAt(int col, int row) {
        // For density 8, column 2 and row 3: hue 90, t is 4/9, saturation 0.89, and value 10/9
        // capped to 1.
        float hue = 360f * col / density;
        float t = (row + 1f) / (density + 1f);
        return Color.HSVToColor(new float[]{hue, Math.min(1f, 2f * t), Math.min(1f, 2f * (1f - t))});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(w, w);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / density;
        for (int col = 0; col < density; col++) {
            for (int row = 0; row < density; row++) {
                paint.setColor(colorAt(col, row));
                canvas.drawRect(col * cell, row * cell, (col + 1) * cell, (row + 1) * cell, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            float cell = (float) getWidth() / density;
            int col = Math.min(density - 1, (int) (event.getX() / cell));
            int row = Math.min(density - 1, (int) (event.getY() / cell));
            selectedColor = colorAt(col, row);
            for (OnColorSelectedListener l : colorSelectedListeners) {
                l.onColorSelected(selectedColor);
            }
        }
        return true;
    }
}
