/*
 * Static helpers shared by the editors: choosing collage layouts, pixel filters, decoding and
 * sizing bitmaps, and four-corner point maths. Every filter reads the source pixels into an int
 * array, changes the colour channels through mapPixels or convolve, and returns a new ARGB_8888
 * bitmap. The source is never modified and alpha is always kept. Channel results pass through rgb,
 * which clamps each one to 0 to 255, so out-of-range maths cannot wrap. The point helpers keep
 * corner order through copying, mapping and snapping.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Environment;

import android.media.ExifInterface;

import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.io.File;
import java.util.List;
import java.util.Random;

import velderex.postermaker.photomixer.photoeditor.collage.R;

/**
 * Bitmap helpers of both editors: the collage layouts, the photo filters, decoding and the output
 * folder.
 */
public class BitmapUtils {

    // ---- collage layouts -------------------------------------------------------------------

    /** Type 0: the regular family; type 1: the numbered straight layouts (2 and 8 areas). */
    public static PuzzleLayout createPuzzleLayout(int type, int areaCount, int theme) {
        // Only the counts 2 and 8 have type-1 layouts; any other count, or any other type, falls
        // through to the regular family, so (1, 5, t) gives RegularPuzzleLayout(5, t).
        if (type == 1) {
            if (areaCount == 2) {
                return new TwoAreaPuzzleLayout(theme);
            }
            if (areaCount == 8) {
                return new EightAreaPuzzleLayout(theme);
            }
        }
        return new RegularPuzzleLayout(areaCount, theme);
    }

    /**
     * Appends every type-0 layout with areaCount areas, then every type-1 layout with
     * straightAreaCount areas.
     */
    public static void addLayouts(int areaCount, List<PuzzleLayout> out, int straightAreaCount) {
        // themeCount decides how many regular layouts exist for this area count, and each one gets
        // its own theme index counting up from 0.
        for (int t = 0; t < RegularPuzzleLayout.themeCount(areaCount); t++) {
            out.add(new RegularPuzzleLayout(areaCount, t));
        }
        // The straight family's size is read from a throwaway instance built with theme 0; other
        // counts add nothing, so (3, list, 4) adds only the three-area regular layouts.
        int variants = straightAreaCount == 2 ? new TwoAreaPuzzleLayout(0).getVariantCount()
                : straightAreaCount == 8 ? new EightAreaPuzzleLayout(0).getVariantCount() : 0;
        for (int t = 0; t < variants; t++) {
            out.add(createPuzzleLayout(1, straightAreaCount, t));
        }
    }

    // ---- pixel helpers ---------------------------------------------------------------------

    interface PixelOp {
        /**
         * Receives channels in 0 to 255 and returns a packed colour; mapPixels discards its alpha
         * byte.
         */
        int apply(int r, int g, int b);
    }

    /**
     * Clamps and then truncates, so 254.9 becomes 254 and -3 becomes 0.
     */
    static int clamp(double v) {
        return v < 0 ? 0 : (v > 255 ? 255 : (int) v);
    }

    static Bitmap mapPixels(Bitmap src, PixelOp op) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            // Alpha is taken from the source pixel and only the low 24 bits of op's result are
            // used, so translucent pixels stay translucent.
            px[i] = (c & 0xFF000000) | (op.apply(Color.red(c), Color.green(c), Color.blue(c)) & 0xFFFFFF);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    static int rgb(double r, double g, double b) {
        return Color.rgb(clamp(r), clamp(g), clamp(b));
    }

    /** 3x3 convolution; edge pixels are kept. */
    static Bitmap convolve(Bitmap src, float[] k, float offset) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        int[] out = px.clone();
        // The loops skip the outer rows and columns, so the 3x3 window never reads outside the
        // array. The border keeps its cloned values, and an image under 3 pixels on a side comes
        // back unchanged.
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                // The offset starts each sum, which moves zero-sum kernels onto a fixed grey
                // level.
                float r = offset, g = offset, b = offset;
                for (int j = -1; j <= 1; j++) {
                    for (int i = -1; i <= 1; i++) {
                        // Neighbours are always read from px and never from out, so results
                        // already written do not affect later pixels.
                        int c = px[(y + j) * w + x + i];
                        // The kernel is row-major: j picks the row and i the column, so k[4]
                        // weights the centre pixel.
                        float f = k[(j + 1) * 3 + i + 1];
                        r += Color.red(c) * f;
                        g += Color.green(c) * f;
                        b += Color.blue(c) * f;
                    }
                }
                out[y * w + x] = (px[y * w + x] & 0xFF000000) | (rgb(r, g, b) & 0xFFFFFF);
            }
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, w, 0, 0, w, h);
        return result;
    }

    // ---- filters ---------------------------------------------------------------------------

    /** Lighter by 2 x value on every channel. */
    public static Bitmap applyBrightness(Bitmap src, int value) {
        // value 10 adds 20, so 100 becomes 120 and 250 clamps to 255; a negative value darkens.
        return mapPixels(src, (r, g, b) -> rgb(r + 2 * value, g + 2 * value, b + 2 * value));
    }

    /** Fewer colour levels: each channel is rounded down to a multiple of 4 x value. */
    public static Bitmap applyColorDepth(Bitmap src, double value) {
        // value 8 gives step 32, and integer division turns 200 into 192; values below 0.25 give
        // step 1, which leaves the image as it was.
        int step = Math.max(1, (int) (value * 4));
        return mapPixels(src, (r, g, b) -> rgb(r / step * step, g / step * step, b / step * step));
    }

    /** Darker towards the corners. */
    public static Bitmap applyVignette(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        // Half the diagonal, so the squared ratio below is 0 at the centre and 1 at a corner.
        double max = Math.hypot(w / 2.0, h / 2.0);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // f falls from 1 at the centre to 0.4 at the corners; halfway out it is 1 - 0.6 x
                // 0.25 = 0.85.
                double f = 1 - 0.6 * Math.pow(Math.hypot(x - w / 2.0, y - h / 2.0) / max, 2);
                int c = px[y * w + x];
                px[y * w + x] = (c & 0xFF000000) | (rgb(Color.red(c) * f, Color.green(c) * f, Color.blue(c) * f) & 0xFFFFFF);
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /** Darker by value percent. */
    public static Bitmap applyShading(Bitmap src, int value) {
        // value 25 gives 0.75, so 200 becomes 150; 100 or more gives black, because the negative
        // products clamp to 0.
        double f = 1 - value / 100.0;
        return mapPixels(src, (r, g, b) -> rgb(r * f, g * f, b * f));
    }

    public static Bitmap applyGrayscale(Bitmap src) {
        return mapPixels(src, (r, g, b) -> {
            // A weighted brightness in which green counts most; pure red 255 gives 76.
            double y = 0.299 * r + 0.587 * g + 0.114 * b;
            return rgb(y, y, y);
        });
    }

    public static Bitmap applyNoise(Bitmap src) {
        Random random = new Random();
        return mapPixels(src, (r, g, b) -> {
            // Offsets run from -30 to 30, and the same offset goes on all three channels, so the
            // noise is colourless; each call uses a fresh Random.
            int n = random.nextInt(61) - 30;
            return rgb(r + n, g + n, b + n);
        });
    }

    public static Bitmap applyInvert(Bitmap src) {
        return mapPixels(src, (r, g, b) -> rgb(255 - r, 255 - g, 255 - b));
    }

    public static Bitmap applySepia(Bitmap src) {
        // Each output channel mixes all three inputs; the red and green weights add up to more
        // than 1, so bright pixels clamp to 255.
        return mapPixels(src, (r, g, b) -> rgb(0.393 * r + 0.769 * g + 0.189 * b,
                0.349 * r + 0.686 * g + 0.168 * b, 0.272 * r + 0.534 * g + 0.131 * b));
    }

    public static Bitmap applyEmboss(Bitmap src) {
        // The weights sum to 1, so flat areas keep their colour, while edges along the diagonal
        // get lighter or darker.
        return convolve(src, new float[]{-2, -1, 0, -1, 1, 1, 0, 1, 2}, 0);
    }

    public static Bitmap applyEngrave(Bitmap src) {
        // The weights sum to 0, so flat areas become grey 95 from the offset; only twice the
        // difference between a pixel and its upper-left neighbour shows on top of that.
        return convolve(src, new float[]{-2, 0, 0, 0, 2, 0, 0, 0, 0}, 95);
    }

    /** Each channel scaled to the given percent. */
    public static Bitmap applyColorFilter(Bitmap src, double red, double green, double blue) {
        // 100 keeps a channel; (200, 200, 200) with (100, 50, 0) gives (200, 100, 0).
        return mapPixels(src, (r, g, b) -> rgb(r * red / 100, g * green / 100, b * blue / 100));
    }

    /** Contrast raised by value percent around the middle grey. */
    public static Bitmap applyContrast(Bitmap src, int value) {
        // value 50 gives 1.5, so 200 becomes 236 and 50 becomes 11; -100 turns every pixel grey
        // 128.
        double f = 1 + value / 100.0;
        return mapPixels(src, (r, g, b) -> rgb((r - 128) * f + 128, (g - 128) * f + 128, (b - 128) * f + 128));
    }

    /** Gamma per channel: out = 255 * (in / 255) ^ (1 / gamma). */
    public static Bitmap applyGamma(Bitmap src, double red, double green, double blue) {
        // With gamma 2.2, channel 64 becomes about 136; a gamma of 1 keeps the channel.
        return mapPixels(src, (r, g, b) -> rgb(255 * Math.pow(r / 255.0, 1 / red),
                255 * Math.pow(g / 255.0, 1 / green), 255 * Math.pow(b / 255.0, 1 / blue)));
    }

    /** Saturation: 25 leaves the colours, less washes them out, more strengthens them. */
    public static Bitmap applySaturation(Bitmap src, float value) {
        // s = value / 25, so 50 doubles each channel's distance from its grey level, and 0 gives
        // the same grey as applyGrayscale.
        double s = value / 25.0;
        return mapPixels(src, (r, g, b) -> {
            double y = 0.299 * r + 0.587 * g + 0.114 * b;
            return rgb(y + (r - y) * s, y + (g - y) * s, y + (b - y) * s);
        });
    }

    /** Mixes 40 percent of the colour into every pixel. */
    public static Bitmap applyTint(Bitmap src, int color) {
        int cr = Color.red(color), cg = Color.green(color), cb = Color.blue(color);
        // Grey 100 tinted with pure red gives (162, 60, 60).
        return mapPixels(src, (r, g, b) -> rgb(r * 0.6 + cr * 0.4, g * 0.6 + cg * 0.4, b * 0.6 + cb * 0.4));
    }

    public static Bitmap applySharpen(Bitmap src) {
        // A centre weight of 5 minus the four edge neighbours sums to 1, so flat areas stay as
        // they are and edges gain contrast.
        return convolve(src, new float[]{0, -1, 0, -1, 5, -1, 0, -1, 0}, 0);
    }

    public static Bitmap applySmooth(Bitmap src) {
        // Nine equal weights average the 3x3 neighbourhood; they sum to 1, so overall brightness
        // is kept.
        float n = 1f / 9f;
        return convolve(src, new float[]{n, n, n, n, n, n, n, n, n}, 0);
    }

    /** Channel 1 red, 2 green, 3 blue raised by percent. */
    public static Bitmap applyChannelBoost(Bitmap src, int channel, float percent) {
        // Any other channel number boosts nothing; channel 2 with 20 turns green 200 into 240.
        double f = 1 + percent / 100.0;
        return mapPixels(src, (r, g, b) -> rgb(channel == 1 ? r * f : r, channel == 2 ? g * f : g, channel == 3 ? b * f : b));
    }

    // ---- decoding --------------------------------------------------------------------------

    /** Decodes a file sampled down to about the given size. */
    public static Bitmap decodeFile(File file, int height, int width) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // sample doubles only while halving again still leaves both sides at or above the target,
        // so the result is never smaller than asked. Example: 4000 x 3000 for 1000 x 750 gives 4.
        // A target of zero or less decodes at full size. Height comes before width in the
        // parameters.
        while (width > 0 && height > 0 && options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        // New options clear inJustDecodeBounds, so the second pass decodes the pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /** Turns a bitmap upright for an EXIF orientation value. */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // The flip cases mirror the image; transpose and transverse rotate by 90 degrees one way
        // or the other and then mirror horizontally.
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: matrix.setScale(-1, 1); break;
            case ExifInterface.ORIENTATION_ROTATE_180: matrix.setRotate(180); break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL: matrix.setScale(1, -1); break;
            case ExifInterface.ORIENTATION_TRANSPOSE: matrix.setRotate(90); matrix.postScale(-1, 1); break;
            case ExifInterface.ORIENTATION_ROTATE_90: matrix.setRotate(90); break;
            case ExifInterface.ORIENTATION_TRANSVERSE: matrix.setRotate(-90); matrix.postScale(-1, 1); break;
            case ExifInterface.ORIENTATION_ROTATE_270: matrix.setRotate(-90); break;
            // Normal and unrecognised values return the same bitmap object, not a copy.
            default: return bitmap;
        }
        // Filtering smooths the transformed pixels; for 90 and 270 degrees the width and height
        // swap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** rotateBitmap with the orientation read from the file's EXIF data. */
    public static Bitmap applyOrientation(File file, Bitmap bitmap) {
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            // A missing tag reads as normal, so the bitmap comes back unchanged.
            return rotateBitmap(bitmap, exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
        } catch (Exception e) {
            return bitmap;
        }
    }

    /** Scales the bitmap to fit inside width x height, keeping its proportions. */
    public static Bitmap fitBitmap(Bitmap bitmap, int height, int width) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        // The smaller ratio makes both sides fit: 400 x 200 into 100 x 100 gives 0.25, so 100 x
        // 50. A smaller bitmap is scaled up the same way.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // Each side is kept at least 1 pixel wide, since createScaledBitmap rejects a size of
        // zero.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** The app's picture folder: on external storage, or in the app's own files. */
    public static File getOutputDir(Context context, boolean external) {
        // Only the path is built; nothing here creates the folder.
        File base = external ? Environment.getExternalStorageDirectory() : context.getFilesDir();
        // The folder name comes from the app_name string, so a different app name gives a
        // different folder.
        return new File(base, context.getString(R.string.app_name) + "/picture");
    }

    // ---- four-corner quads (PerspectiveCropAction) -------------------------------------------

    /** A deep copy; empty slots stay empty. */
    public static PointF[] copyPoints(PointF[] points) {
        if (points == null) {
            return null;
        }
        PointF[] copy = new PointF[points.length];
        for (int i = 0; i < points.length; i++) {
            copy[i] = points[i] == null ? null : new PointF(points[i].x, points[i].y);
        }
        return copy;
    }

    /** The rectangle's corners in the order top-left, top-right, bottom-right, bottom-left. */
    public static PointF[] rectToPoints(RectF rect) {
        return new PointF[]{new PointF(rect.left, rect.top), new PointF(rect.right, rect.top),
                new PointF(rect.right, rect.bottom), new PointF(rect.left, rect.bottom)};
    }

    /** The points mapped through the matrix, as new points in the same order. */
    public static PointF[] transformPoints(PointF[] points, Matrix matrix) {
        // mapPoints works in place on the interleaved array, so the input points are not changed.
        float[] xy = toArray(points);
        matrix.mapPoints(xy);
        PointF[] mapped = new PointF[points.length];
        for (int i = 0; i < points.length; i++) {
            mapped[i] = new PointF(xy[2 * i], xy[2 * i + 1]);
        }
        return mapped;
    }

    /** The perspective matrix taking the four points src onto the four points dst, corner by corner. */
    public static Matrix computeHomography(PointF[] src, PointF[] dst) {
        Matrix matrix = new Matrix();
        // All four pairs are used, so both arrays need at least four points, given in matching
        // corner order.
        matrix.setPolyToPoly(toArray(src), 0, toArray(dst), 0, 4);
        return matrix;
    }

    public static double distance(PointF a, PointF b) {
        return Math.hypot(b.x - a.x, b.y - a.y);
    }

    /**
     * A copy in the same order with each coordinate that lies within 1/1000 of a whole number (the
     * rounding left by matrix maths) set to that number.
     */
    public static PointF[] normalizePoints(PointF[] points) {
        // Works on a copy, so the caller's points stay as they were; every slot must hold a point.
        PointF[] copy = copyPoints(points);
        for (PointF p : copy) {
            p.set(snap(p.x), snap(p.y));
        }
        return copy;
    }

    private static float snap(float value) {
        // 2.0004 snaps to 2, while 2.002 is left as it is.
        float whole = Math.round(value);
        return Math.abs(value - whole) < 0.001f ? whole : value;
    }

    /**
     * Packs the points as x0, y0, x1, y1, and so on, the layout that Matrix.mapPoints and
     * setPolyToPoly read.
     */
    private static float[] toArray(PointF[] points) {
        float[] xy = new float[points.length * 2];
        for (int i = 0; i < points.length; i++) {
            xy[2 * i] = points[i].x;
            xy[2 * i + 1] = points[i].y;
        }
        return xy;
    }
}
