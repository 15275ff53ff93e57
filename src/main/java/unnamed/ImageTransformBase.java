/*
 * Base for an image item that can be drawn and transformed. Subclasses supply width, height, angle
 * and drawing, while this class keeps a Matrix, flip flags and reusable float buffers. fillCorners
 * lays out the item's four corners in local coordinates, swapped by the flip flags, and mapPoint
 * maps the item's center through the matrix to its transformed position.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

public abstract class ImageTransformBase {

    public boolean enabled = true;

    /**
     * Reused buffer for the 9 matrix entries, so getScale allocates nothing.
     */
    public final float[] matrixValues = new float[9];

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas);

    public abstract int getAngle();

    public boolean flippedX;
    public boolean flippedY;
    /**
     * Eight floats hold four corners as x,y pairs, the same layout fillCorners writes.
     */
    public final float[] boundsPoints = new float[8];

    public final float[] centerPoint = new float[2];

    public final float[] mappedPoints = new float[8];

    public final float[] tempPoints = new float[8];

    public final RectF bounds = new RectF();

    public final Matrix matrix = new Matrix();

    public float getScale(Matrix matrix) {
        matrix.getValues(matrixValues);
        // Gives the length of the transformed x axis, which is the scale whatever the rotation:
        // for scale 2 at 30°, MSCALE_X is 1.732 and MSKEW_Y is 1, and sqrt(3 + 1) = 2.
        return (float) Math.sqrt(Math.pow(matrixValues[Matrix.MSCALE_X], 2) + Math.pow(matrixValues[Matrix.MSKEW_Y], 2));
    }

    /**
     * Writes top-left, top-right, bottom-left and bottom-right as x,y pairs, so outPoints needs at
     * least 8 entries. flippedX swaps left and right and flippedY swaps top and bottom; for a
     * 100x50 item with only flippedX set, the result is (100,0),(0,0),(100,50),(0,50).
     */
    public void fillCorners(float[] outPoints) {
        if (!flippedX) {
            if (!flippedY) {
                outPoints[0] = 0;
                outPoints[1] = 0;

                outPoints[2] = getWidth();
                outPoints[3] = 0;

                outPoints[4] = 0;
                outPoints[5] = getHeight();
                outPoints[6] = getWidth();
                outPoints[7] = getHeight();

            } else {

                outPoints[0] = 0;
                outPoints[1] = getHeight();
                outPoints[2] = getWidth();
                outPoints[3] = getHeight();
                outPoints[4] = 0;
                outPoints[5] = 0;
                outPoints[6] = getWidth();
                outPoints[7] = 0;
            }


        } else {
            if (!flippedY) {
                outPoints[0] = getWidth();
                outPoints[1] = 0;

                outPoints[2] = 0;
                outPoints[3] = 0;

                outPoints[4] = getWidth();
                outPoints[5] = getHeight();
                outPoints[6] = 0;
                outPoints[7] = getHeight();
            } else {

                outPoints[0] = getWidth();
                outPoints[1] = getHeight();
                outPoints[2] = 0;
                outPoints[3] = getHeight();
                outPoints[4] = getWidth();
                outPoints[5] = 0;
                outPoints[6] = 0;
                outPoints[7] = 0;
            }
        }
    }

    public void getCenter(PointF pointF) {
        // Halving is done in float, so a width of 5 gives a center x of 2.5, not 2.
        pointF.set(getWidth() * 1.f / 2, getHeight() * 1.f / 2);
    }

    /**
     * The incoming value of point is ignored and overwritten with the mapped center; the caller's
     * arrays serve as scratch, and only their first pair matters. For a matrix that only
     * translates by (10,20), a 100x50 item maps to (60,45).
     */
    public void mapPoint(PointF point, float[] mappedPoints, float[] tempPoints) {
        getCenter(point);

        tempPoints[0] = point.x;
        tempPoints[1] = point.y;
        matrix.mapPoints(mappedPoints, tempPoints);
        point.set(mappedPoints[0], mappedPoints[1]);
    }
}
