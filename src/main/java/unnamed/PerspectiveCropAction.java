/*
 * Perspective crop of a bitmap. mCropPoints holds a crop rectangle's four corners, and
 * mWarpedPoints holds those corners after a matrix. apply warps a mutable copy of a bitmap so that
 * the warped quad fills a new rectangular bitmap. updateWarpedPoints must run before apply or
 * applyTransform, because the constructor leaves both arrays holding nulls. applyTransform maps
 * the warped corners through the homography from the crop corners to a given quad. Preview and
 * original paths are kept, and removeFiles deletes both through CommonUtils.deleteUndoFile.
 */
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

public class PerspectiveCropAction implements PhotoAction {
    /**
     * Corners of the crop rectangle, in the order BitmapUtils.rectToPoints gives them.
     */
    public PointF[] mCropPoints;
    public String mOriginalUri = null;
    public String mPreviewUri = null;
    public PointF[] mTransform;
    /**
     * mCropPoints after the matrix passed to updateWarpedPoints.
     */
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
    public void setOriginalUri(String path) {
        this.mOriginalUri = path;
    }

    @Override
    public void setPreviewUri(String path) {
        this.mPreviewUri = path;
    }

    @Override
    public void setTransform(PointF[] points) {
        this.mTransform = BitmapUtils.copyPoints(points);
    }

    public PerspectiveCropAction() {
        // Four slots each, all null until updateWarpedPoints replaces both arrays.
        this.mCropPoints = new PointF[4];
        this.mWarpedPoints = new PointF[4];
    }

    @Override
    public PointF[] applyTransform(PointF[] quad) {
        // Maps mWarpedPoints through the homography that takes mCropPoints onto quad, and changes
        // neither field.
        return BitmapUtils.copyPoints(BitmapUtils.transformPoints(this.mWarpedPoints, BitmapUtils.computeHomography(this.mCropPoints, quad)));
    }

    public void updateWarpedPoints(Matrix matrix, RectF rectF) {
        this.mCropPoints = BitmapUtils.rectToPoints(rectF);
        this.mWarpedPoints = BitmapUtils.transformPoints(this.mCropPoints, matrix);
    }

    public Bitmap warpBitmap(Bitmap bitmap) {
        // Re-expresses the warped quad in unit coordinates. The homography takes the crop corners
        // onto (0,0),(1,0),(1,1),(0,1), so the crop rectangle stands for the whole bitmap.
        PointF[] warpedPoints = BitmapUtils.transformPoints(this.mWarpedPoints, BitmapUtils.computeHomography(this.mCropPoints, new PointF[]{new PointF(0.0f, 0.0f), new PointF(1.0f, 0.0f), new PointF(1.0f, 1.0f), new PointF(0.0f, 1.0f)}));
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(width, height);
        // Scaling by width and height turns unit coordinates into pixels, so for a 400x300 bitmap
        // the unit corner (1,1) becomes (400,300).
        PointF[] pixelCorners = BitmapUtils.transformPoints(warpedPoints, matrix);
        // The output size comes from two edges of the quad, corner 0 to 1 for width and corner 0
        // to 3 for height, each rounded. A quad from (0,0) to (400,300) gives 400x300, and a size
        // that rounds to 0 makes createBitmap throw.
        double outWidth = BitmapUtils.distance(pixelCorners[0], pixelCorners[1]);
        double outHeight = BitmapUtils.distance(pixelCorners[0], pixelCorners[3]);
        Bitmap output = Bitmap.createBitmap((int) Math.round(outWidth), (int) Math.round(outHeight), Bitmap.Config.ARGB_8888);
        // Filtering and dithering smooth the resampled pixels when the bitmap is drawn through a
        // non-identity matrix.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        Canvas canvas = new Canvas(output);
        // Any area the warp leaves uncovered stays white.
        canvas.drawColor(Color.WHITE);
        PointF[] outputCorners = BitmapUtils.rectToPoints(new RectF(0.0f, 0.0f, output.getWidth(), output.getHeight()));
        PointF[] outputQuad = BitmapUtils.normalizePoints(outputCorners);
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.postScale(width, height);
        // The same pixel quad as pixelCorners, recomputed and passed through normalizePoints like
        // the output corners.
        PointF[] warpedQuad = BitmapUtils.normalizePoints(BitmapUtils.transformPoints(warpedPoints, scaleMatrix));
        // The inverse of the homography from the output rectangle to the warped quad is what gets
        // drawn, pulling the quad's content onto the output canvas.
        Matrix homography = BitmapUtils.computeHomography(outputQuad, warpedQuad);
        Matrix inverse = new Matrix();
        homography.invert(inverse);
        canvas.drawBitmap(bitmap, inverse, paint);
        return output;
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        Bitmap copy = null;
        try {
            // Works on a mutable copy, and a null copy is turned into an OutOfMemoryError.
            copy = CommonUtils.toMutableBitmap(bitmap);
            if (copy != null) {
                copy.toString();
                return warpBitmap(copy);
            }
            throw new OutOfMemoryError("Can't copy bitmap.");
        } catch (OutOfMemoryError e) {
            checkImageLoader();
            throw null;
        } catch (RSRuntimeException unused) {
            return copy;
        } catch (Exception exception) {
            checkImageLoader();
            throw null;
        } catch (Throwable throwable) {
            return copy;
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

    public String toString() {
        return PerspectiveCropAction.class.getSimpleName();
    }
}
