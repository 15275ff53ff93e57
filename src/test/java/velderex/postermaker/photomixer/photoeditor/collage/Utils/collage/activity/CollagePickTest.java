/*
 * Robolectric tests, with native graphics, of the collage's layout page and photo picker. Both
 * screens share state through static fields of CommonUtils, such as pickedPaths, pickCount and
 * imageList. Those fields outlive any one activity, so each test first resets the ones it relies
 * on. tap measures and lays out a list at an exact 1080x1920 so that the row exists, then clicks
 * it.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.puzzle.PuzzleLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.CommonUtils;
import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.adapter.PuzzleAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazineFixtures;

/** The collage's first two screens: the layout pages and the photo picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollagePickTest {

    /**
     * Rows that do not fit in the laid-out height have no holder, and clicking such a position
     * throws NullPointerException.
     */
    static void tap(RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void layoutPageOpensThePickerForThatManyPhotos() {
        // A leftover path is planted first, to show that opening the picker clears earlier picks.
        CommonUtils.pickedPaths = new ArrayList<>();
        CommonUtils.pickedPaths.add("/left/over.png");
        CollageDataShowActivity activity = Robolectric.buildActivity(CollageDataShowActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView recycler = activity.findViewById(R.id.recycler_data);
        PuzzleAdapter adapter = (PuzzleAdapter) recycler.getAdapter();
        assertTrue(adapter.getItemCount() >= 4);
        // Every layout on the page has four areas, so whichever row is tapped, the picker is asked
        // for four photos.
        for (PuzzleLayout layout : adapter.layoutData) {
            assertEquals(4, layout.getAreaCount());
        }
        assertEquals(1, activity.dotsIndicator.getChildCount());

        tap(recycler, 2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollageGalleryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("piece_size", 0));
        // theme_id carries the tapped position (2 here), while piece_size carries the area count
        // (4).
        assertEquals(2, intent.getIntExtra("theme_id", -1));
        assertEquals(4, CommonUtils.pickCount);
        assertTrue(CommonUtils.pickedPaths.isEmpty());
    }

    @Test
    public void pickerTakesUpToNPhotosAndOpensTheEditor() throws Exception {
        // Three fixture photos are registered in the media store, so the picker shows one album of
        // three.
        List<File> photos = MagazineFixtures.photos(RuntimeEnvironment.getApplication(), 3);
        MagazineFixtures.mediaStore(photos);
        CommonUtils.pickedPaths = new ArrayList<>();
        CommonUtils.pickCount = 2;
        CommonUtils.mPosition = "gallery";
        CommonUtils.pickerSection = "Collage";
        CommonUtils.isAdEnabled = false;
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CollageGalleryActivity.class).putExtra("piece_size", 2).putExtra("type", 1).putExtra("theme_id", 3);
        CollageGalleryActivity activity = Robolectric.buildActivity(CollageGalleryActivity.class, start).setup().get();
        assertEquals("Camera(3)", activity.titleText.getText().toString());
        assertEquals(1, activity.mainRecycler.getAdapter().getItemCount());
        assertEquals(3, CollageGalleryActivity.galleryAdapter.getItemCount());
        // The title toggles the album list, and tapping the album closes it again, keeping the
        // same title.
        activity.titleText.performClick();
        assertEquals(View.VISIBLE, activity.catLayout.getVisibility());
        tap(activity.mainRecycler, 0);
        assertEquals("Camera(3)", activity.titleText.getText().toString());
        assertEquals(View.GONE, activity.catLayout.getVisibility());

        tap(activity.subRecycler, 0);
        // With one photo picked and pickCount 2, done only shows a toast asking for two images.
        activity.doneText.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Please Select 2 Images", ShadowToast.getTextOfLatestToast());
        tap(activity.subRecycler, 1);
        // A third pick beyond pickCount is refused: pickedPaths stays at 2 and a toast names the
        // limit.
        tap(activity.subRecycler, 2);
        assertEquals(2, CommonUtils.pickedPaths.size());
        assertEquals("You can select only 2 Images", ShadowToast.getTextOfLatestToast());
        assertEquals("2", CollageGalleryActivity.selectedCountText.getText().toString());
        // Tapping a picked photo again unselects it, so the counter goes 2 to 1 and photo 2 can
        // then be taken.
        tap(activity.subRecycler, 1);
        assertEquals("1", CollageGalleryActivity.selectedCountText.getText().toString());
        tap(activity.subRecycler, 2);

        activity.doneText.performClick();
        ShadowLooper.idleMainLooper();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProcessActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(3, editor.getIntExtra("theme_id", 0));
        // Photo 0 was tapped first and photo 2 last, so the path of photo 0 is expected at the
        // head of pickedPaths.
        assertEquals(CommonUtils.imageList.get(0).path, CommonUtils.pickedPaths.get(0));
    }
}
