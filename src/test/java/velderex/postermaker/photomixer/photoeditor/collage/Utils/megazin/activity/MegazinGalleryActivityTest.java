/*
 * Robolectric tests of MegazinGalleryActivity that set the picker up only through static
 * CommonUtils fields. setUp gets three photo files from MagazineFixtures, registers them with its
 * mediaStore helper and sets a template count of two. Each test then sets pickerMode and opens the
 * activity. The first test then checks the Done gating, the selection cap and the hand-off to
 * MagazinEditActivity through PickedImages. The second checks that a single tap fills
 * MagazineMaskLayout and that Done only finishes with RESULT_OK.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.CommonUtils;
import unnamed.MagazineMaskLayout;
import unnamed.PickedImages;
import velderex.postermaker.photomixer.photoeditor.collage.R;

/** The magazine photo picker: exactly the template's photo count, or one photo for one slot of the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MegazinGalleryActivityTest {
    List<File> photos;

    @Before
    public void setUp() throws Exception {
        photos = MagazineFixtures.photos(RuntimeEnvironment.getApplication(), 3);
        MagazineFixtures.mediaStore(photos);
        // These CommonUtils fields are static and outlive each test, so every one the activity
        // reads is reset here. The count of two is what the toasts below spell as "two".
        CommonUtils.templatePhotoCount = 2;
        CommonUtils.pickerSection = "mago";
        CommonUtils.selected_images_for_collageMaker = new ArrayList<>();
    }

    /**
     * Measures and lays out the recycler at 1080x1920 by hand so that its view holders exist.
     * findViewHolderForAdapterPosition returns null for a position that has not been laid out, and
     * the click would then throw.
     */
    private static void tap(MegazinGalleryActivity activity, int position) {
        activity.subRecycler.measure(0, 0);
        activity.subRecycler.layout(0, 0, 1080, 1920);
        activity.subRecycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void takesExactlyTheTemplatesPhotoCount() {
        // The pickerMode value "966" selects the mode that must fill the whole template.
        CommonUtils.pickerMode = "966";
        MegazinGalleryActivity activity = Robolectric.buildActivity(MegazinGalleryActivity.class).setup().get();
        // The header reads "Camera" with the count of the three fixture photos.
        assertEquals("Camera(3)", activity.appNameText.getText().toString());
        assertEquals(3, MegazinGalleryActivity.galleryAdapter.getItemCount());
        tap(activity, 0);
        // With one of the two photos picked, Done only shows a toast asking for two.
        activity.txtDone.performClick();
        assertEquals("please select two image", ShadowToast.getTextOfLatestToast());
        // The third tap would exceed the count of two, so it is refused with a toast and the
        // counter stays at 2.
        tap(activity, 1);
        tap(activity, 2);
        assertEquals("Already two Image Selected", ShadowToast.getTextOfLatestToast());
        assertEquals("2", MegazinGalleryActivity.txtSet.getText().toString());

        // Done now starts MagazinEditActivity, copies the picks into PickedImages in list order
        // and decodes a bitmap for each.
        activity.txtDone.performClick();
        assertEquals(MagazinEditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(CommonUtils.selected_images_for_collageMaker.get(0), PickedImages.pickedImage0);
        assertEquals(CommonUtils.selected_images_for_collageMaker.get(1).toString(), PickedImages.pickedImage1.toString());
        assertNotNull(PickedImages.pickedBitmap0);
        assertNotNull(PickedImages.pickedBitmap1);
    }

    @Test
    public void oneSlotModeReturnsThePhotoToTheEditorOnly() {
        // The pickerMode value "fragi" with PREFS_KEY "ivMaskImage1" aims a single pick at photo1.
        // Clearing photo1Bitmap first means the assertion below proves that the tap set it.
        CommonUtils.pickerMode = "fragi";
        CommonUtils.PREFS_KEY = "ivMaskImage1";
        MagazineMaskLayout.photo1Bitmap = null;
        // a selection left from the template's own pick must not open a second editor
        CommonUtils.selected_images_for_collageMaker.add(android.net.Uri.parse(photos.get(0).getPath()));
        CommonUtils.selected_images_for_collageMaker.add(android.net.Uri.parse(photos.get(1).getPath()));
        MegazinGalleryActivity activity = Robolectric.buildActivity(MegazinGalleryActivity.class).setup().get();
        // One tap fills the slot at once, before Done is pressed. Done then returns RESULT_OK and
        // finishes, even though the list already holds the template's count of two.
        tap(activity, 1);
        assertNotNull(MagazineMaskLayout.photo1Bitmap);
        activity.findViewById(R.id.txt_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
