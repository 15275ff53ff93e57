/*
 * Checks the template grid. setup fills CommonUtils.itemList with three entries before each
 * activity is built: mag1, mag2, and missing, which the local ContentServer has no zip for. A
 * template already on disk opens MegazinGalleryActivity at once and fills the CommonUtils fields
 * the editor later reads. A template not on disk is downloaded and unpacked behind a dialog, and
 * the picker opens only when that dialog is confirmed. A failed download reports it in the dialog
 * and starts nothing.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;

import contentserver.ContentServer;
import unnamed.CommonUtils;
import unnamed.MagazineCategory;
import velderex.postermaker.photomixer.photoeditor.collage.R;

/** The template grid: a template on disk opens the picker at once, another is downloaded and unpacked first. */
@RunWith(RobolectricTestRunner.class)
public class MegazinDataShowActivityTest {
    ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start().pointJvmHere();
        // The list is replaced before every test, so the grid always starts with exactly these
        // three entries and counts.
        CommonUtils.itemList = new ArrayList<>();
        for (String name : new String[]{"mag1", "mag2", "missing"}) {
            MagazineCategory.MagazineItem item = new MagazineCategory.MagazineItem();
            item.name = name;
            item.thumb = "http://www.content-host.example/magazine/" + name + ".png";
            item.file = "http://www.content-host.example/magazine/" + name + ".zip";
            item.magazineId = name.equals("mag1") ? 1 : 2;
            CommonUtils.itemList.add(item);
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void tap(MegazinDataShowActivity activity, int position) throws Exception {
        // The adapter may fill after setup returns, so the tap waits for all three items, then
        // lays the list out so the position has a bound view holder.
        MagazineFixtures.waitFor(() -> activity.dataAdapter.getItemCount() == 3);
        activity.recycle_data.measure(0, 0);
        activity.recycle_data.layout(0, 0, 1080, 1920);
        activity.recycle_data.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void aTemplateOnDiskOpensThePickerForItsPhotoCount() throws Exception {
        MegazinDataShowActivity activity = Robolectric.buildActivity(MegazinDataShowActivity.class).setup().get();
        // The title shows the number of entries, 3 here.
        assertEquals("Magazine(3)", activity.txt_app_name.getText().toString());
        // Installed after the activity is up, so whether the template is on disk is decided when
        // the row is tapped.
        MagazineFixtures.installTemplate(activity, "mag1");
        CommonUtils.pickerMode = "fragi"; // left by an earlier editor's Album
        tap(activity, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MegazinGalleryActivity.class.getName(), next.getComponent().getClassName());
        // mag1 needs one photo, and the picker state is overwritten: pickerSection becomes mago
        // and the stale fragi mode becomes 235.
        assertEquals(1, CommonUtils.templatePhotoCount);
        assertEquals("mag1", CommonUtils.templateName);
        assertEquals("mago", CommonUtils.pickerSection);
        assertEquals(activity.getFilesDir().getAbsolutePath(), CommonUtils.templateRootPath);
        assertEquals("235", CommonUtils.pickerMode);
    }

    @Test
    public void aNewTemplateIsDownloadedAndUnpackedThenOpensThePicker() throws Exception {
        MegazinDataShowActivity activity = Robolectric.buildActivity(MegazinDataShowActivity.class).setup().get();
        tap(activity, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TextView status = dialog.findViewById(R.id.txt_down);
        // Status text is the signal that unpacking finished; until the dialog is confirmed, no
        // activity has been started.
        MagazineFixtures.waitFor(() -> status.getText().toString().equals("SuccessFully Completed"));
        File template = new File(activity.getFilesDir(), "Megazin/mag2/mag2");
        // The zip unpacks into the same Megazin/mag2/mag2 layout that installTemplate builds.
        assertTrue(new File(template, "velderex.json").isFile());
        assertTrue(new File(template, "mask1.png").isFile());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Confirming the finished dialog opens the picker, and mag2 sets the photo count to 2.
        dialog.findViewById(R.id.button_check).performClick();
        assertEquals(MegazinGalleryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, CommonUtils.templatePhotoCount);
    }

    @Test
    public void aFailedDownloadSaysSoAndOpensNothing() throws Exception {
        MegazinDataShowActivity activity = Robolectric.buildActivity(MegazinDataShowActivity.class).setup().get();
        tap(activity, 2); // the server has no missing.zip
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The progress bar hides when the download ends, successful or not, so its visibility is
        // what the wait checks.
        MagazineFixtures.waitFor(() -> dialog.findViewById(R.id.progressBar).getVisibility() == android.view.View.GONE);
        assertEquals("Download Failed, Please Try Again", ((TextView) dialog.findViewById(R.id.txt_down)).getText().toString());
        // After a failure the confirm button starts nothing, and cancel closes the dialog.
        dialog.findViewById(R.id.button_check).performClick();
        dialog.findViewById(R.id.button_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
