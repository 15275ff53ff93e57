/*
 * Checks Material shape and drawable helpers by value: a percent corner size, an arc corner path,
 * a rect laid around a centre, a gamma-correct colour evaluator, a cutout drawable's bounds
 * updates and a path-data morphing evaluator. Each test makes its own objects, and the evaluator
 * tests also cover the cached result array and the rejection of mismatched paths.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.PathParser;
import androidx.core.graphics.PathParser.PathDataNode;

import com.google.android.material.shape.ShapePath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Material's shapes, drawables and evaluators. */
@RunWith(RobolectricTestRunner.class)
public class MaterialShapesTest {
    @Test
    public void percentCornerSizeIsAShareOfTheHeight() {
        // The rect is 10 wide and 40 tall, so 0.5 gives 20 from the height, not 5 from the width.
        assertEquals(20f, new PercentCornerSize(0.5f).getCornerSize(new RectF(0, 0, 10, 40)), 0f);
    }

    @Test
    public void arcCornerEndsAQuarterTurnFromItsStart() {
        ShapePath path = new ShapePath();
        // With a 90 degree angle, full interpolation and a radius of 10, the arc runs from (0, 10)
        // to (10, 0).
        new ArcEdgeShape().getCornerPath(path, 90f, 1f, 10f);
        assertEquals(0f, path.startX, 1e-4f);
        assertEquals(10f, path.startY, 1e-4f);
        assertEquals(10f, path.endX, 1e-4f);
        assertEquals(0f, path.endY, 1e-4f);
    }

    @Test
    public void rectAroundCenterUsesHalfSizes() {
        Rect rect = new Rect();
        // Centre (50, 40) with half sizes 10 and 5 gives left 40, top 35, right 60 and bottom 45.
        OverlayUtils.setRectAroundCenter(rect, 50f, 40f, 10f, 5f);
        assertEquals(new Rect(40, 35, 60, 45), rect);
    }

    @Test
    public void gammaEvaluatorKeepsEndsAndMixesInLinearLight() {
        int black = 0xFF000000, white = 0xFFFFFFFF;
        // The fractions 0 and 1 return the end colours exactly, with no rounding drift from the
        // gamma round trip.
        assertEquals(black, GammaArgbEvaluator.INSTANCE.evaluate(0f, black, white));
        assertEquals(white, GammaArgbEvaluator.INSTANCE.evaluate(1f, black, white));
        // Half way in linear light is 0.5^(1/2.2) = 0xBA per channel, not the 0x80 of a plain mix.
        assertEquals(0xFFBABABA, GammaArgbEvaluator.INSTANCE.evaluate(0.5f, black, white));
    }

    @Test
    public void cutoutInvalidatesOnlyWhenTheBoundsChange() {
        CutoutShapeDrawable drawable = new CutoutShapeDrawable();
        int[] invalidations = {0};
        Drawable.Callback callback = new Drawable.Callback() {
            @Override public void invalidateDrawable(Drawable who) { invalidations[0]++; }
            @Override public void scheduleDrawable(Drawable who, Runnable what, long when) { }
            @Override public void unscheduleDrawable(Drawable who, Runnable what) { }
        };
        drawable.setCallback(callback);
        // The first call changes the bounds and invalidates; the second passes the same values and
        // must not, so the count stays at 1.
        drawable.updateBounds(1f, 2f, 3f, 4f);
        drawable.updateBounds(1f, 2f, 3f, 4f);
        assertEquals(1, invalidations[0]);
        assertEquals(new RectF(1f, 2f, 3f, 4f), drawable.bounds);
    }

    @Test
    public void pathEvaluatorMorphsEachParameterIntoACachedCopy() {
        PathDataEvaluator evaluator = new PathDataEvaluator();
        // Both paths have the same commands, M then L, with two numbers each, which the evaluator
        // requires.
        PathDataNode[] from = PathParser.createNodesFromPathData("M0,0 L10,10");
        PathDataNode[] to = PathParser.createNodesFromPathData("M10,20 L20,30");
        // At 0.5, M's x goes from 0 to 10 and lands on 5, M's y goes from 0 to 20 and lands on 10,
        // and L's y goes from 10 to 30 and lands on 20.
        PathDataNode[] half = evaluator.evaluate(0.5f, from, to);
        assertEquals(5f, half[0].mParams[0], 0f);
        assertEquals(10f, half[0].mParams[1], 0f);
        assertEquals(20f, half[1].mParams[1], 0f);
        // The source nodes are left unchanged: L's x in from is still 10.
        assertEquals(10f, from[1].mParams[0], 0f);
        // A later call returns the same array it returned before, so a caller that keeps one
        // result must copy it before evaluating again.
        assertSame(half, evaluator.evaluate(1f, from, to));
    }

    @Test(expected = IllegalArgumentException.class)
    public void pathEvaluatorRejectsPathsOfOtherShapes() {
        // L against C is a different command, so the evaluator throws IllegalArgumentException
        // instead of mixing unrelated parameters.
        new PathDataEvaluator().evaluate(0.5f, PathParser.createNodesFromPathData("M0,0 L10,10"),
                PathParser.createNodesFromPathData("M0,0 C1,1 2,2 3,3"));
    }
}
