package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J8: Material's shapes, drawables and evaluators. */
@RunWith(RobolectricTestRunner.class)
public class MaterialShapesTest {
    @Test
    public void percentCornerSizeIsAShareOfTheHeight() {
        assertEquals(20f, new PercentCornerSize(0.5f).getCornerSize(new RectF(0, 0, 10, 40)), 0f);
    }
}
