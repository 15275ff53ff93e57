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
    public Matrix b = new Matrix();
    /** The matrix as recorded by n(), the baseline of the next gesture. */
    public Matrix previous = new Matrix();
    public Area d;
    /** The drawable's corners, 0,0 w,0 w,h 0,h. */
    public float[] f;
    /** Buffer for the mapped corners. */
    public float[] g = new float[8];
    public String path = "";

    public PuzzlePiece(Drawable drawable, Area area) {
        this.d = area;
        setDrawable(drawable);
        fillArea();
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        drawable.setBounds(0, 0, w, h);
        f = new float[]{0, 0, w, 0, w, h, 0, h};
    }

    public int width() {
        return (int) f[2];
    }

    public int height() {
        return (int) f[5];
    }

    /** Centre-crops the drawable into the area. */
    public void fillArea() {
        RectF r = d.getAreaRect();
        float scale = Math.max(r.width() / width(), r.height() / height());
        b.reset();
        b.postScale(scale, scale);
        b.postTranslate(r.centerX() - width() * scale / 2f, r.centerY() - height() * scale / 2f);
        n();
    }

    /** Centre of the mapped drawable bounds. */
    public PointF f() {
        b.mapPoints(g, f);
        RectF r = MatrixUtils.f(g);
        return new PointF(r.centerX(), r.centerY());
    }

    /** Rotation of the matrix in degrees. */
    public float h() {
        float[] v = new float[9];
        b.getValues(v);
        return (float) -Math.toDegrees(Math.atan2(v[Matrix.MSKEW_X], v[Matrix.MSCALE_X]));
    }

    /** Scale of the matrix. */
    public float i() {
        float[] v = new float[9];
        b.getValues(v);
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    public void m(float sx, float sy, PointF mid) {
        b.postScale(sx, sy, mid.x, mid.y);
    }

    public void n() {
        previous.set(b);
    }

    public boolean contains(float x, float y) {
        return d.getAreaRect().contains(x, y);
    }

    /** Moves the image back so that it covers its area again (after a drag or a pinch). */
    public void coverArea() {
        float min = MatrixUtils.e(this);
        if (i() < min) {
            m(min / i(), min / i(), new PointF(d.centerX(), d.centerY()));
        }
        b.mapPoints(g, f);
        RectF p = MatrixUtils.f(g);
        RectF a = d.getAreaRect();
        float dx = p.left > a.left ? a.left - p.left : (p.right < a.right ? a.right - p.right : 0);
        float dy = p.top > a.top ? a.top - p.top : (p.bottom < a.bottom ? a.bottom - p.bottom : 0);
        b.postTranslate(dx, dy);
        n();
    }

    public void draw(Canvas canvas, float radius) {
        RectF r = d.getAreaRect();
        canvas.save();
        Path clip = new Path();
        clip.addRoundRect(r, radius, radius, Path.Direction.CW);
        canvas.clipPath(clip);
        canvas.concat(b);
        drawable.draw(canvas);
        canvas.restore();
    }
}
