// Stand-in for the puzzle library's PuzzleLayout: a rectangle cut into areas by straight lines.
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PuzzleLayout {
    public final List<Area> areas = new ArrayList<>();
    public final RectF bounds = new RectF(0, 0, 1, 1);

    /** Cuts the outer area (index 0) into the layout's areas. */
    public abstract void layout();

    /** Lays the areas out again over the given rectangle. */
    public void setOuterBounds(RectF r) {
        bounds.set(r);
        areas.clear();
        areas.add(new Area(r));
        layout();
    }

    public int getAreaCount() {
        // With no bounds set, this stub lays the areas out over the unit square; the library's
        // straight layouts have no areas until setOuterBounds is called.
        if (areas.isEmpty()) {
            setOuterBounds(bounds);
        }
        return areas.size();
    }

    public Area getArea(int i) {
        getAreaCount();
        return areas.get(i);
    }

    public void setPadding(float padding) {
        for (Area a : areas) {
            a.padding = padding;
        }
    }

    /** Splits area i by a line at ratio (from the top or the left). */
    protected void addLine(int i, Line.Direction d, float ratio) {
        Area a = areas.remove(i);
        RectF r = a.rect;
        if (d == Line.Direction.HORIZONTAL) {
            float y = r.top + r.height() * ratio;
            areas.add(new Area(new RectF(r.left, r.top, r.right, y)));
            areas.add(new Area(new RectF(r.left, y, r.right, r.bottom)));
        } else {
            float x = r.left + r.width() * ratio;
            areas.add(new Area(new RectF(r.left, r.top, x, r.bottom)));
            areas.add(new Area(new RectF(x, r.top, r.right, r.bottom)));
        }
        sortAreas();
    }

    /** Splits area i into parts equal slices. */
    protected void cutEqualParts(int i, int parts, Line.Direction d) {
        Area a = areas.remove(i);
        RectF r = a.rect;
        for (int k = 0; k < parts; k++) {
            if (d == Line.Direction.HORIZONTAL) {
                float h = r.height() / parts;
                areas.add(new Area(new RectF(r.left, r.top + h * k, r.right, r.top + h * (k + 1))));
            } else {
                float w = r.width() / parts;
                areas.add(new Area(new RectF(r.left + w * k, r.top, r.left + w * (k + 1), r.bottom)));
            }
        }
        sortAreas();
    }

    /** Cuts area i into (hLines + 1) rows by (vLines + 1) columns. */
    protected void cutIntoGrid(int i, int hLines, int vLines) {
        Area a = areas.remove(i);
        RectF r = a.rect;
        float h = r.height() / (hLines + 1);
        float w = r.width() / (vLines + 1);
        for (int row = 0; row <= hLines; row++) {
            for (int col = 0; col <= vLines; col++) {
                areas.add(new Area(new RectF(r.left + w * col, r.top + h * row,
                        r.left + w * (col + 1), r.top + h * (row + 1))));
            }
        }
        sortAreas();
    }

    /** Areas are kept ordered by top, then left, so indices name the same cells after every cut. */
    protected void sortAreas() {
        Collections.sort(areas, (x, y) -> {
            int c = Float.compare(Math.round(x.rect.top * 10f), Math.round(y.rect.top * 10f));
            return c != 0 ? c : Float.compare(Math.round(x.rect.left * 10f), Math.round(y.rect.left * 10f));
        });
    }
}
