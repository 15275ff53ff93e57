/*
 * Checks the saved-creations screen end to end. Two PNG images with different modification times
 * are written into the app's output folder, and the list must show both. Tapping the first row
 * must open CreationShareActivity and record the newer file in CommonUtils.savedImagePath. The
 * share screen is then built from that same intent, and its delete button removes the file. After
 * the list screen is paused and resumed it must show one row, so the list is read again on resume.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.BitmapUtils;
import unnamed.CommonUtils;
import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.CreationShareActivity;

/** My creations: the saved images, newest first; a tap opens the image's share screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoMyCreationActivityTest {

    /**
     * Writes a 4x4 bitmap as PNG, whatever extension the name carries, then sets the modification
     * time so the two files sort predictably; setLastModified's boolean result is ignored.
     */
    private static File save(File folder, String name, long time) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(time);
        return file;
    }

    @Test
    public void listsSavedImagesAndOpensTheirShareScreen() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The screen must read this folder for the count below to be 2; mkdirs does nothing when
        // the folder already exists.
        File folder = BitmapUtils.getOutputDir(context, true);
        folder.mkdirs();
        save(folder, "velderex 1000.jpg", 1_000_000L);
        // At 2,000,000 ms this file is newer than the one at 1,000,000 ms, so a newest-first list
        // puts it at adapter position 0.
        File newest = save(folder, "velderex 2000.jpg", 2_000_000L);
        // Written and committed before the activity is built, so anything that reads the RateAllow
        // flag during setup already sees true.
        context.getSharedPreferences("RatingApps", 0).edit().putBoolean("RateAllow", true).commit();

        ActivityController<PhotoMyCreationActivity> controller = Robolectric.buildActivity(PhotoMyCreationActivity.class).setup();
        PhotoMyCreationActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler_creation);
        // Measuring and laying out the list over 1080x1920 makes it bind view holders; without
        // this, findViewHolderForAdapterPosition returns null and the click throws.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreationShareActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(newest.getPath(), CommonUtils.savedImagePath);

        // The share screen is built from the exact intent the list started, so it sees whatever
        // extras the tap put there.
        CreationShareActivity share = Robolectric.buildActivity(CreationShareActivity.class, opened).setup().get();
        share.findViewById(R.id.delate).performClick();
        assertFalse(newest.exists());
        // The pause and resume, followed by idling the main looper so posted work runs, must
        // shrink the list from 2 rows to 1 after the delete.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
