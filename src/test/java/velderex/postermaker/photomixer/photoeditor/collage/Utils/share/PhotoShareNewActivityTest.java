/*
 * Robolectric tests of PhotoShareNewActivity. Before each test, a real 4x4 JPEG is written into
 * the app's files and its path is put in the static CommonUtils.savedImagePath. open() then stores
 * the RateAllow preference and starts the activity. The tests cover the preview, sharing through a
 * chooser that wraps ACTION_SEND, deletion, going home, leaving while offline, and the
 * rate-then-feedback dialogs. The saved file, the static path and the RatingApps preferences are
 * shared between steps, so every test goes through open() to set the flag it depends on.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.CommonUtils;
import unnamed.FeedbackDialog;
import unnamed.RateDialog;
import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.CollageHomeActivity;

/** The share screen after an editor saved CommonUtils.savedImagePath. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoShareNewActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private File saved;

    @Before
    public void saveAPicture() throws Exception {
        // The file must really exist, because the delete test checks that it is gone afterwards
        // and the screen shows this exact path.
        saved = new File(context.getFilesDir(), "velderex 1.jpg");
        try (FileOutputStream out = new FileOutputStream(saved)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        CommonUtils.savedImagePath = saved.getPath();
    }

    private PhotoShareNewActivity open(boolean rated) {
        // commit() writes the flag synchronously, so the activity reads it at creation. When it is
        // true, no rate dialog opens. When it is false, RateDialog opens on creation, as the last
        // test relies on.
        context.getSharedPreferences("RatingApps", 0).edit().putBoolean("RateAllow", rated).commit();
        return Robolectric.buildActivity(PhotoShareNewActivity.class).setup().get();
    }

    private Intent sharedIntent(PhotoShareNewActivity activity) {
        // getNextStartedActivity removes the intent it returns from Robolectric's queue, so each
        // call checks the newest share. The helper requires a chooser wrapping an image/jpeg
        // ACTION_SEND and returns that inner intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        return send;
    }

    @Test
    public void showsTheImageAndSharesIt() {
        PhotoShareNewActivity activity = open(true);
        // The label quotes the saved file's path in brackets.
        assertEquals("(save to: " + saved.getPath() + ")", ((TextView) activity.findViewById(R.id.txt_name)).getText().toString());
        activity.findViewById(R.id.img_view).performClick();
        // Tapping the image opens a full view, and the first back press closes that view instead
        // of leaving the screen.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_views_views).getVisibility());
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.img_views_views).getVisibility());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.save_as_facebook).performClick();
        // No Facebook package is installed in Robolectric's package manager, so that button only
        // shows a toast.
        assertEquals("facebook have not been installed.", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Once a com.whatsapp package is registered, the WhatsApp button targets its share at that
        // package and attaches the image as EXTRA_STREAM.
        shadowOf(context.getPackageManager()).installPackage(whatsapp);
        activity.findViewById(R.id.save_as_wp).performClick();
        Intent send = sharedIntent(activity);
        assertEquals("com.whatsapp", send.getPackage());
        assertTrue(send.hasExtra(Intent.EXTRA_STREAM));
        activity.findViewById(R.id.save_as_other).performClick();
        // The generic button leaves the package unset, so the chooser can offer every app.
        assertNull(sharedIntent(activity).getPackage());
    }

    @Test
    public void deleteRemovesTheFileAndHomeGoesHome() {
        PhotoShareNewActivity activity = open(true);
        activity.findViewById(R.id.delate).performClick();
        // Delete removes the file from disk, shows a toast and closes the screen.
        assertFalse(saved.exists());
        assertEquals("Image Delete Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // A fresh activity is opened because the first one is already finishing.
        activity = open(true);
        activity.findViewById(R.id.img_home).performClick();
        assertEquals(CollageHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesTheScreenWhenOffline() {
        // Clearing the active network makes back finish the screen directly.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PhotoShareNewActivity activity = open(true);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateDialogShowsUntilAnsweredAndFeedbackNeedsAComment() {
        open(false);
        // RateAllow false makes the screen open RateDialog as soon as it is created.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RateDialog);
        ((RateDialog) dialog).rate(2);
        // Rating 2 leads on to FeedbackDialog. Idling the main looper runs the queued work so that
        // it becomes the latest dialog.
        ShadowLooper.idleMainLooper();
        FeedbackDialog feedback = (FeedbackDialog) ShadowDialog.getLatestDialog();
        feedback.findViewById(R.id.txt_submit).performClick();
        // Submitting without text is refused with a toast, and the dialog stays open.
        assertEquals("Please Write Your Comment", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isShowing());
        ((EditText) feedback.findViewById(R.id.edit_views)).setText("more frames");
        feedback.findViewById(R.id.txt_submit).performClick();
        // With a comment entered, submit closes the dialog.
        assertFalse(feedback.isShowing());

        // answered: the next share screen asks no more
        Robolectric.buildActivity(PhotoShareNewActivity.class).setup();
        // This activity is built without open(), so it reads the preference that answering left
        // behind. The latest dialog is still the feedback one, which shows that it opened none.
        assertSame(feedback, ShadowDialog.getLatestDialog());
    }
}
