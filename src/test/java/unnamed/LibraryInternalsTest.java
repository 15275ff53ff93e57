/*
 * Exercises helpers taken from libraries: a reflective constructor for multidex path elements, a
 * Glide loader that passes web Uris on as GlideUrls, a one-element immutable set, and the corner,
 * scale and point mapping of a sticker transform base. The nested Element and Box classes are
 * minimal targets shaped to what those helpers call, and each test builds its own instances.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import dalvik.system.DexFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.Iterator;

/** Library internals: multidex, Glide, Guava and the sticker library. */
@RunWith(RobolectricTestRunner.class)
public class LibraryInternalsTest {
    /**
     * Has the (File, File, DexFile) constructor shape the reflective constructor looks up; it
     * keeps both files so the test can see which argument went where, and ignores the dex.
     */
    public static class Element {
        public final File file;
        public final File optimized;

        public Element(File file, File optimized, DexFile dex) {
            this.file = file;
            this.optimized = optimized;
        }
    }

    @Test
    public void elementConstructorPassesTheFileTwice() throws Exception {
        File file = new File("classes2.zip");
        // Only the file and a null are passed in, yet the file shows up as both the first and the
        // second constructor argument.
        Element element = (Element) new ReflectiveElementConstructor(Element.class).newInstance(file, null);
        assertSame(file, element.file);
        assertSame(file, element.optimized);
    }

    @Test
    public void uriLoaderTakesWebUrisAndHandsThemOnAsGlideUrls() {
        GlideUrl[] seen = new GlideUrl[1];
        // The delegate records the GlideUrl it is given and returns no load data; its handles is
        // always true, so only the Uri loader's own check decides.
        UriModelLoader<InputStream> loader = new UriModelLoader<>(new ModelLoader<GlideUrl, InputStream>() {
            @Override
            public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
                seen[0] = url;
                return null;
            }

            @Override
            public boolean handles(GlideUrl url) {
                return true;
            }
        });
        // The http and https schemes are accepted and the file scheme is refused.
        assertTrue(loader.handles(Uri.parse("http://example.com/a.png")));
        assertTrue(loader.handles(Uri.parse("https://example.com/a.png")));
        assertFalse(loader.handles(Uri.parse("file:///sdcard/a.png")));
        loader.buildLoadData(Uri.parse("https://example.com/a.png"), 10, 10, new Options());
        // The Uri's string reaches the delegate unchanged inside the GlideUrl; the 10 by 10 size
        // plays no part in this check.
        assertEquals("https://example.com/a.png", seen[0].toStringUrl());
    }

    @Test
    public void singletonSetHoldsOneElement() {
        SingletonImmutableSet<String> set = new SingletonImmutableSet<>("x");
        assertTrue(set.contains("x"));
        assertFalse(set.contains("y"));
        assertEquals(1, set.size());
        // The hash is the element's own hash, as the Set contract requires for a single element.
        assertEquals("x".hashCode(), set.hashCode());
        assertEquals("[x]", set.toString());
        assertEquals(Collections.singletonList("x"), set.createAsList());
        Iterator<String> iterator = set.iterator();
        assertEquals("x", iterator.next());
        assertFalse(iterator.hasNext());
        Object[] array = new Object[2];
        // copyIntoArray writes at the given offset 1 and returns the next free index, 2.
        assertEquals(2, set.copyIntoArray(array, 1));
        assertEquals("x", array[1]);
    }

    /**
     * Fixes a 10 by 20 size and an angle of 0 and draws nothing, so only the base class geometry
     * is under test.
     */
    static class Box extends ImageTransformBase {
        @Override
        public int getWidth() {
            return 10;
        }

        @Override
        public int getHeight() {
            return 20;
        }

        @Override
        public void draw(Canvas canvas) {
        }

        @Override
        public int getAngle() {
            return 0;
        }
    }

    @Test
    public void stickerCornersFollowTheFlipsAndTheScaleTheMatrix() {
        Box box = new Box();
        float[] corners = new float[8];
        // Corners come as x,y pairs in the order top-left, top-right, bottom-left, bottom-right.
        box.fillCorners(corners);
        assertArrayEquals(new float[] {0, 0, 10, 0, 0, 20, 10, 20}, corners, 0f);
        // Flipping on x swaps the left and right x values, 0 and 10, and leaves the y values
        // alone.
        box.flippedX = true;
        box.fillCorners(corners);
        assertArrayEquals(new float[] {10, 0, 0, 0, 10, 20, 0, 20}, corners, 0f);
        // With both flips on, the y values 0 and 20 swap as well.
        box.flippedY = true;
        box.fillCorners(corners);
        assertArrayEquals(new float[] {10, 20, 0, 20, 10, 0, 0, 0}, corners, 0f);
        Matrix matrix = new Matrix();
        // getScale reads the scale from the matrix it is given: 1 for the identity matrix, then 2
        // after setScale(2, 2).
        assertEquals(1f, box.getScale(matrix), 1e-6f);
        matrix.setScale(2f, 2f);
        assertEquals(2f, box.getScale(matrix), 1e-6f);
        box.matrix.setTranslate(100f, 0f);
        PointF point = new PointF();
        // The point starts at (0, 0), yet the result is the box's centre (5, 10) moved by the
        // box's own translation of 100 on x, giving (105, 10).
        box.mapPoint(point, box.mappedPoints, box.tempPoints);
        assertEquals(new PointF(105f, 10f), point);
    }
}
