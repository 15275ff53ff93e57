// Stand-in for the puzzle library's Area: one cell of a layout, in view pixels.
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

public class Area {
    /** The cell without padding. */
    public final RectF rect = new RectF();
    public float padding;

    public Area(RectF r) {
        rect.set(r);
    }

    /** The cell as drawn: inset by half the gap on each side. */
    public RectF getAreaRect() {
        float p = padding / 2f;
        return new RectF(rect.left + p, rect.top + p, rect.right - p, rect.bottom - p);
    }

    public float centerX() {
        return rect.centerX();
    }

    public float centerY() {
        return rect.centerY();
    }
}
