// Stand-in for the puzzle library's PuzzlePiece: one photo drawn into one area through a matrix.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.xiaopo.flying.puzzle.Area;

public class PuzzlePiece {
    public Drawable drawable;
    /** The image matrix: drawable space to view space. */
    public Matrix matrix = new Matrix();
    /** The matrix as recorded by record(), the baseline of the next gesture. */
    public Matrix previous = new Matrix();
    public Area area;
    /** The drawable's corners, 0,0 w,0 w,h 0,h. */
    public float[] corners;
    /** Buffer for the mapped corners. */
    public float[] mappedCorners = new float[8];
    public String path = "";

    public PuzzlePiece(Drawable drawable, Area area) {
        this.area = area;
        setDrawable(drawable);
        fillArea();
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        drawable.setBounds(0, 0, w, h);
        corners = new float[]{0, 0, w, 0, w, h, 0, h};
    }

    public int width() {
        return (int) corners[2];
    }

    public int height() {
        return (int) corners[5];
    }

    /** Centre-crops the drawable into the area. */
    public void fillArea() {
        RectF r = area.getAreaRect();
        float scale = Math.max(r.width() / width(), r.height() / height());
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(r.centerX() - width() * scale / 2f, r.centerY() - height() * scale / 2f);
        record();
    }

    /** Centre of the mapped drawable bounds. */
    public PointF mappedCenter() {
        matrix.mapPoints(mappedCorners, corners);
        RectF r = MatrixUtils.bounds(mappedCorners);
        return new PointF(r.centerX(), r.centerY());
    }

    /** Rotation of the matrix in degrees. */
    public float matrixAngle() {
        float[] v = new float[9];
        matrix.getValues(v);
        return (float) -Math.toDegrees(Math.atan2(v[Matrix.MSKEW_X], v[Matrix.MSCALE_X]));
    }

    /** Scale of the matrix. */
    public float matrixScale() {
        float[] v = new float[9];
        matrix.getValues(v);
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    public void postScale(float sx, float sy, PointF mid) {
        matrix.postScale(sx, sy, mid.x, mid.y);
    }

    public void record() {
        previous.set(matrix);
    }

    public boolean contains(float x, float y) {
        return area.getAreaRect().contains(x, y);
    }

    /** Moves the image back so that it covers its area again (after a drag or a pinch). */
    public void coverArea() {
        float min = MatrixUtils.minCoverScale(this);
        if (matrixScale() < min) {
            postScale(min / matrixScale(), min / matrixScale(), new PointF(area.centerX(), area.centerY()));
        }
        matrix.mapPoints(mappedCorners, corners);
        RectF p = MatrixUtils.bounds(mappedCorners);
        RectF a = area.getAreaRect();
        float dx = p.left > a.left ? a.left - p.left : (p.right < a.right ? a.right - p.right : 0);
        float dy = p.top > a.top ? a.top - p.top : (p.bottom < a.bottom ? a.bottom - p.bottom : 0);
        matrix.postTranslate(dx, dy);
        record();
    }

    public void draw(Canvas canvas, float radius) {
        RectF r = area.getAreaRect();
        canvas.save();
        Path clip = new Path();
        clip.addRoundRect(r, radius, radius, Path.Direction.CW);
        canvas.clipPath(clip);
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
    }
}
