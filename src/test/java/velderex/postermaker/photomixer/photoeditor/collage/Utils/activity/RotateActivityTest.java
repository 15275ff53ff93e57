/*
 * Checks each control of the rotate screen against a tiny picture whose only red pixel sits at the
 * top-left corner, so an orientation shows up as the red pixel's position and the result's size.
 * open puts the picture into CommonUtils.tempBitmap before building the activity, and every check
 * reads CommonUtils.rotatedBitmap, the screen's output. The result code and finishing state show
 * what apply and cancel return.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.CommonUtils;
import velderex.postermaker.photomixer.photoeditor.collage.R;

/** The rotate screen opened from a magazine slot: each button on CommonUtils.tempBitmap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RotateActivityTest {

    /** A 4x2 blue picture with a red top-left pixel. */
    private static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        bitmap.setPixel(0, 0, Color.RED);
        return bitmap;
    }

    private static void assertRedAt(int width, int height, int x, int y) {
        Bitmap result = CommonUtils.rotatedBitmap;
        // Compares size as one WxH string so a failure message shows both dimensions at once.
        assertEquals(width + "x" + height, result.getWidth() + "x" + result.getHeight());
        assertEquals(Color.RED, result.getPixel(x, y));
    }

    private RotateActivity open() {
        // Set before the build so the screen has its picture from the start.
        CommonUtils.tempBitmap = picture();
        return Robolectric.buildActivity(RotateActivity.class).setup().get();
    }

    @Test
    public void eachButtonDoesWhatItsNameSays() {
        RotateActivity activity = open();
        // Clockwise: the 4x2 picture becomes 2x4 and the top-left red pixel moves to the
        // top-right, (1,0).
        activity.findViewById(R.id.rotate_sub_menu_cw).performClick();
        assertRedAt(2, 4, 1, 0);
        // Counter-clockwise from the source: red lands bottom-left at (0,3), not back at (0,0) as
        // undoing the clockwise turn would give.
        activity.findViewById(R.id.rotate_sub_menu_ccw).performClick();
        assertRedAt(2, 4, 0, 3);
        // the second press turns the same way again (from the source), whatever was pressed before
        activity.findViewById(R.id.rotate_sub_menu_ccw).performClick();
        assertRedAt(2, 4, 0, 3);
        // Horizontal flip also starts from the source, not the turned 2x4 result: the size is back
        // to 4x2 and red moves from (0,0) to (3,0).
        activity.findViewById(R.id.rotate_sub_menu_flip_h).performClick();
        assertRedAt(4, 2, 3, 0);
        // Vertical flip of the source gives (0,1); a flip stacked on the previous one would have
        // put red at (3,1).
        activity.findViewById(R.id.rotate_sub_menu_flip_v).performClick();
        assertRedAt(4, 2, 0, 1);
        activity.findViewById(R.id.rotate_sub_menu_reset).performClick();
        // Reset hands back the source object itself, not a copy.
        assertSame(CommonUtils.tempBitmap, CommonUtils.rotatedBitmap);
    }

    @Test
    public void straightenTurnsByASmallAngleAndApplyReturnsTheResult() {
        RotateActivity activity = open();
        ((SeekBar) activity.findViewById(R.id.rotate_sub_straigten_slider)).setProgress(50);
        // Moving the slider alone updates rotatedBitmap, with no button press.
        Bitmap straightened = CommonUtils.rotatedBitmap;
        assertNotEquals(CommonUtils.tempBitmap, straightened);
        // The width is still 4 while the corner pixel has changed, which tells a small turn apart
        // from the quarter turns above.
        assertEquals(4, straightened.getWidth());
        assertNotEquals(Color.RED, straightened.getPixel(0, 0));
        activity.findViewById(R.id.rotate_menu_apply).performClick();
        // Apply finishes with RESULT_OK and leaves the straightened bitmap in place for the
        // caller.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertSame(straightened, CommonUtils.rotatedBitmap);
    }

    @Test
    public void cancelReturnsNoResult() {
        RotateActivity activity = open();
        activity.findViewById(R.id.rotate_menu_cancel).performClick();
        // Cancel finishes without RESULT_OK.
        assertNotEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
