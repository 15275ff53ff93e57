/*
 * Corner size proportional to the height of the bounds; two instances are equal when their percent
 * values match.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // Only the height is used: percent 0.5 on a rect 40 pixels high gives a radius of 20,
        // whatever the width.
        return this.percent * bounds.height();
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PercentCornerSize)) {
            return false;
        }
        if (this.percent != ((PercentCornerSize) o).percent) {
            return false;
        }
        return true;
    }
}
