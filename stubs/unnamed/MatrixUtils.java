// Stand-in for the puzzle library's matrix helpers.
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public class MatrixUtils {
    /** A shared temporary matrix. */
    public static final Matrix tempMatrix = new Matrix();

    /** The smallest scale at which the piece, at its current rotation, still covers its area. */
    public static float minCoverScale(PuzzlePiece piece) {
        RectF a = piece.area.getAreaRect();
        double rad = Math.toRadians(piece.matrixAngle());
        double cos = Math.abs(Math.cos(rad));
        double sin = Math.abs(Math.sin(rad));
        double w = a.width() * cos + a.height() * sin;
        double h = a.width() * sin + a.height() * cos;
        return (float) Math.max(w / piece.width(), h / piece.height());
    }

    /** The corners of r: left,top right,top right,bottom left,bottom. */
    public static float[] corners(RectF r) {
        return new float[]{r.left, r.top, r.right, r.top, r.right, r.bottom, r.left, r.bottom};
    }

    /** The bounding rectangle of the points, each rounded to 0.1. */
    public static RectF bounds(float[] pts) {
        RectF r = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
        for (int k = 1; k < pts.length; k += 2) {
            float x = Math.round(pts[k - 1] * 10f) / 10f;
            float y = Math.round(pts[k] * 10f) / 10f;
            r.left = Math.min(r.left, x);
            r.top = Math.min(r.top, y);
            r.right = Math.max(r.right, x);
            r.bottom = Math.max(r.bottom, y);
        }
        return r;
    }
}
