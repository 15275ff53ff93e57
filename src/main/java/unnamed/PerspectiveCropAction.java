package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.renderscript.RSRuntimeException;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.interfaces.PhotoAction;

/**
 * Undoable perspective crop. The crop corners and their warped positions are kept as four-point
 * quads, and removeFiles deletes the files behind both URIs.
 */
public class PerspectiveCropAction implements PhotoAction {
    public PointF[] mCropPoints;
    public String mOriginalUri = null;
    public String mPreviewUri = null;
    public PointF[] mTransform;
    public PointF[] mWarpedPoints;

    @Override
    public int getProgressWeight() {
        return 1;
    }

    @Override
    public String getOriginalUri() {
        return this.mOriginalUri;
    }

    @Override
    public String getPreviewUri() {
        return this.mPreviewUri;
    }

    @Override
    public PointF[] getTransform() {
        return this.mTransform;
    }

    @Override
    public void removeFiles() {
        CommonUtils.deleteUndoFile(this.mPreviewUri);
        CommonUtils.deleteUndoFile(this.mOriginalUri);
    }

    @Override
    public void setOriginalUri(String str) {
        this.mOriginalUri = str;
    }

    @Override
    public void setPreviewUri(String str) {
        this.mPreviewUri = str;
    }

    @Override
    public void setTransform(PointF[] pointFArr) {
        this.mTransform = BitmapUtils.copyPoints(pointFArr);
    }

    /**
     * Both quads start as four null slots, so updateWarpedPoints must run before applyTransform or
     * warpBitmap.
     */
    public PerspectiveCropAction() {
        PointF[] pointFArr = new PointF[4];
        this.mCropPoints = pointFArr;
        this.mWarpedPoints = new PointF[4];
    }

    @Override
    public PointF[] applyTransform(PointF[] pointFArr) {
        // Maps the warped points through the homography from the crop corners to the given quad,
        // so the result follows the new target corners.
        return BitmapUtils.copyPoints(BitmapUtils.transformPoints(this.mWarpedPoints, BitmapUtils.computeHomography(this.mCropPoints, pointFArr)));
    }

    public void updateWarpedPoints(Matrix matrix, RectF rectF) {
        this.mCropPoints = BitmapUtils.rectToPoints(rectF);
        this.mWarpedPoints = BitmapUtils.transformPoints(this.mCropPoints, matrix);
    }

    public Bitmap warpBitmap(Bitmap bitmap) {
        // Expresses the warped corners relative to the crop rectangle, mapped onto the unit
        // square.
        PointF[] warpedPoints = BitmapUtils.transformPoints(this.mWarpedPoints, BitmapUtils.computeHomography(this.mCropPoints, new PointF[]{new PointF(0.0f, 0.0f), new PointF(1.0f, 0.0f), new PointF(1.0f, 1.0f), new PointF(0.0f, 1.0f)}));
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(width, height);
        PointF[] transformPoints = BitmapUtils.transformPoints(warpedPoints, matrix);
        // Output width is the edge from corner 0 to 1 and height the edge from corner 0 to 3, in
        // pixels. For example, corners (0,0), (0.5,0) and (0,0.5) on an 800x600 bitmap give
        // 400x300. A size that rounds to zero makes createBitmap throw.
        double distance = BitmapUtils.distance(transformPoints[0], transformPoints[1]);
        double distance2 = BitmapUtils.distance(transformPoints[0], transformPoints[3]);
        Bitmap createBitmap = Bitmap.createBitmap((int) Math.round(distance), (int) Math.round(distance2), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        Canvas canvas = new Canvas(createBitmap);
        // Any area the warp leaves uncovered stays white.
        canvas.drawColor(Color.WHITE);
        float width2 = bitmap.getWidth();
        float height2 = bitmap.getHeight();
        PointF[] rectToPoints = BitmapUtils.rectToPoints(new RectF(0.0f, 0.0f, createBitmap.getWidth(), createBitmap.getHeight()));
        PointF[] normalizePoints = BitmapUtils.normalizePoints(rectToPoints);
        Matrix matrix2 = new Matrix();
        matrix2.postScale(width2, height2);
        PointF[] normalizePoints2 = BitmapUtils.normalizePoints(BitmapUtils.transformPoints(warpedPoints, matrix2));
        // The inverse of the homography from the output rectangle to the warped quad is what gets
        // drawn, pulling the quad's content onto the output canvas.
        Matrix computeHomography2 = BitmapUtils.computeHomography(normalizePoints, normalizePoints2);
        Matrix matrix3 = new Matrix();
        computeHomography2.invert(matrix3);
        canvas.drawBitmap(bitmap, matrix3, paint);
        return createBitmap;
    }

    /**
     * Works on a mutable copy, and a null copy is treated as out of memory. RSRuntimeException and
     * other Throwables return the unwarped copy, which may be null. OutOfMemoryError and Exception
     * end in checkImageLoader, which always throws.
     */
    @Override
    public Bitmap apply(Bitmap bitmap) {
        Bitmap bitmap2 = null;
        try {
            bitmap2 = CommonUtils.toMutableBitmap(bitmap);
            if (bitmap2 != null) {
                bitmap2.toString();
                return warpBitmap(bitmap2);
            }
            throw new OutOfMemoryError("Can't copy bitmap.");
        } catch (OutOfMemoryError e) {
            checkImageLoader();
            throw null;
        } catch (RSRuntimeException unused) {
            return bitmap2;
        } catch (Exception exception) {
            checkImageLoader();
            throw null;
        } catch (Throwable throwable) {
            return bitmap2;
        }
    }

    // Creates the shared image loader if needed; it is not configured here, so this always throws.
    public final void checkImageLoader() {
        if (ImageLoaderSingleton.instance == null) {
            synchronized (ImageLoaderSingleton.class) {
                if (ImageLoaderSingleton.instance == null) {
                    ImageLoaderSingleton.instance = new ImageLoaderSingleton();
                }
            }
        }
        if (ImageLoaderSingleton.instance != null) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }
        throw null;
    }

    /**
     * Returns only the simple class name, "PerspectiveCropAction".
     */
    public String toString() {
        return PerspectiveCropAction.class.getSimpleName();
    }
}
