/*
 * Drives the poster editor on template mag2 through its static state in MagazineMaskLayout,
 * CommonUtils and PickedImages, which setup fills before the activity is built because the
 * activity reads it on creation. A ContentServer runs for each test and is stopped afterwards. The
 * editor opens the slot dialog by itself once loading ends, so setup waits for it and dismisses
 * it; every test therefore starts with no dialog. The tests cover several paths: photo placement,
 * touch gestures, the slot dialog's replace, rotate and switch actions, filters with their
 * rewarded unlock, text stickers, sticker tabs, back handling, and saving.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import com.google.android.gms.ads.rewarded.RewardedAd;

import contentserver.ContentServer;
import unnamed.CommonUtils;
import unnamed.MagazineMaskLayout;
import unnamed.PickedImages;
import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.PanZoomViewDraw;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.RotateActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.share.PhotoShareNewActivity;

/** The poster editor on the two-photo template mag2. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MagazinEditActivityTest {
    /**
     * Created fresh in openEditor and stopped in stopServer, so no server outlives a test.
     */
    ContentServer server;
    MagazinEditActivity activity;
    List<File> photos;

    @Before
    public void openEditor() throws Exception {
        server = ContentServer.start().pointJvmHere();
        android.content.Context context = RuntimeEnvironment.getApplication();
        MagazineFixtures.installTemplate(context, "mag2");
        photos = MagazineFixtures.photos(context, 3);
        // These static fields must be set before buildActivity, since the editor uses them while
        // loading; the photo count of 2 matches mag2's two masks, mask and mask1.
        CommonUtils.templateRootPath = context.getFilesDir().getAbsolutePath();
        CommonUtils.templateName = "mag2";
        CommonUtils.templatePhotoCount = 2;
        CommonUtils.PREFS_KEY = "ivMaskImage4"; // left by an earlier editor: the first dialog is slot 0's
        // Slots 0 and 1 get both a Uri and a decoded bitmap from the first two fixture photos;
        // slot 2 is cleared so nothing from a three-photo run is left behind, and the third photo
        // stays free for replacing.
        PickedImages.pickedImage0 = Uri.parse(photos.get(0).getPath());
        PickedImages.pickedImage1 = Uri.parse(photos.get(1).getPath());
        PickedImages.pickedImage2 = null;
        PickedImages.pickedBitmap0 = BitmapFactory.decodeFile(photos.get(0).getPath());
        PickedImages.pickedBitmap1 = BitmapFactory.decodeFile(photos.get(1).getPath());
        // The slot dialog appears only after loading, which may finish later, so waitFor idles the
        // looper until it shows; dismissing it keeps later showDialog calls and assertions
        // independent.
        activity = Robolectric.buildActivity(MagazinEditActivity.class).setup().get();
        MagazineFixtures.waitFor(() -> MagazineMaskLayout.mDialog != null && MagazineMaskLayout.mDialog.isShowing());
        MagazineMaskLayout.mDialog.dismiss();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Lays out a 1080x300 area so the list binds view holders; a position that is not bound
     * returns null and the click throws NullPointerException.
     */
    private static void click(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 300);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void showsThePhotosInTheTemplatesMasksUnderItsFrame() {
        // Both slots must have a mask loaded and show exactly the bitmaps MagazineMaskLayout holds
        // for them, not copies.
        assertNotNull(MagazineMaskLayout.mDraw.mask);
        assertNotNull(MagazineMaskLayout.mDraw1.mask);
        assertSame(MagazineMaskLayout.photo0Bitmap, MagazineMaskLayout.mDraw.getImageBitmap());
        assertSame(MagazineMaskLayout.photo1Bitmap, MagazineMaskLayout.mDraw1.getImageBitmap());
        assertEquals(View.VISIBLE, MagazineMaskLayout.mDraw1.getVisibility());
        // mask1 sits at x 365 of 705 template units
        assertEquals(MagazinEditActivity.canvasWidth * 365 / 705, ((android.widget.RelativeLayout.LayoutParams) MagazineMaskLayout.mDraw1.getLayoutParams()).leftMargin);
        assertNotNull(activity.maskLayout.mobyImageView.getDrawable());
        assertEquals(MagazinEditActivity.canvasWidth, MagazinEditActivity.frameContainer.getLayoutParams().width);
        // The stale ivMaskImage4 set in setup must have been replaced by ivMaskImage once loading
        // finished.
        assertEquals("ivMaskImage", CommonUtils.PREFS_KEY);
    }

    /**
     * Builds a MotionEvent with one pointer per row of points; pointer ids equal their index, and
     * pressure and size are 1 so the event is a plain touch.
     */
    private static MotionEvent event(int action, float[][] points) {
        int n = points.length;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long now = SystemClock.uptimeMillis();
        // Down and event time are the same instant; the trailing arguments are metaState,
        // buttonState, x and y precision, deviceId, edgeFlags, source and flags.
        return MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void dragsAndPinchesAPhoto() {
        // a drag on the frame over slot 1 selects and moves that slot's photo
        PanZoomViewDraw slot = MagazineMaskLayout.mDraw1;
        View frame = activity.maskLayout.mobyImageView;
        // Touches 10 px inside slot 1's top-left corner, with its left and top used as coordinates
        // for the frame.
        float x = slot.getLeft() + 10;
        float y = slot.getTop() + 10;
        frame.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, new float[][]{{x, y}}));
        frame.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, new float[][]{{x + 20, y + 40}}));
        frame.dispatchTouchEvent(event(MotionEvent.ACTION_UP, new float[][]{{x + 20, y + 40}}));
        // Touching the frame over slot 1 made slot 1 the selected one, which is recorded as
        // ivMaskImage1.
        assertEquals("ivMaskImage1", CommonUtils.PREFS_KEY);
        // The 20 px drag must move offsetX by 20 / (2 * scale): at scale 1 that is 10, at scale 2
        // it is 5; the 40 px vertical drag follows the same rule.
        assertEquals(20 / (2 * slot.scale), slot.offsetX, 0.01);
        assertEquals(40 / (2 * slot.scale), slot.offsetY, 0.01);
        float before = slot.scale;
        slot.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, new float[][]{{100, 100}}));
        // The second finger goes down as pointer index 1, packed above ACTION_POINTER_INDEX_SHIFT,
        // so the action is 5 | 1 << 8 = 0x105.
        slot.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new float[][]{{100, 100}, {200, 100}}));
        // Each step moves both fingers 20 px apart, so over five steps their distance grows from
        // 100 to 300 px and the scale must rise.
        for (int step = 1; step <= 5; step++) {
            slot.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, new float[][]{{100 - 20 * step, 100}, {200 + 20 * step, 100}}));
        }
        assertTrue(slot.scale > before);
    }

    @Test
    public void slotDialogReplacesFromAlbumCameraAndRotateAndSwitchesPhotos() throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        MagazineMaskLayout.showDialog();
        MagazineMaskLayout.txt_albumb.performClick();
        ShadowActivity.IntentForResult album = shadow.getNextStartedActivityForResult();
        assertEquals(MegazinGalleryActivity.class.getName(), album.intent.getComponent().getClassName());
        // Album opens MegazinGalleryActivity for result with request code 9955 and sets pickerMode
        // to fragi before it starts.
        assertEquals(9955, album.requestCode);
        assertEquals("fragi", CommonUtils.pickerMode);
        Bitmap picked = BitmapFactory.decodeFile(photos.get(2).getPath());
        // The album result shows whatever photo0Bitmap holds when the result arrives, so setting
        // it first decides what slot 0 shows and what PickedImages.pickedBitmap0 becomes.
        MagazineMaskLayout.photo0Bitmap = picked;
        shadow.receiveResult(album.intent, Activity.RESULT_OK, null);
        assertSame(picked, MagazineMaskLayout.mDraw.getImageBitmap());
        assertSame(picked, PickedImages.pickedBitmap0);

        // the camera result goes to the selected slot (here the default one)
        CommonUtils.PREFS_KEY = "ps";
        MagazineMaskLayout.showDialog();
        // FileProvider keeps the roots it read in a static map, while each test gets other temp folders
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // The cache is cleared before the camera click, because the click is where a FileProvider
        // uri for the new picture file gets built.
        MagazineMaskLayout.cameraText.performClick();
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(132, camera.requestCode);
        // The camera click must have created exactly one file in the app's external Pictures
        // folder before the capture intent left.
        assertEquals(1, activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles().length);
        // The result carries no data, yet slot 0 gets a new bitmap, so the editor decodes the file
        // it created rather than anything in the intent.
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertNotSame(picked, MagazineMaskLayout.photo0Bitmap);
        assertSame(MagazineMaskLayout.photo0Bitmap, MagazineMaskLayout.mDraw.getImageBitmap());
        assertSame(MagazineMaskLayout.photo0Bitmap, PickedImages.pickedBitmap0);

        CommonUtils.PREFS_KEY = "ivMaskImage1";
        MagazineMaskLayout.showDialog();
        MagazineMaskLayout.txt_rotatte.performClick();
        ShadowActivity.IntentForResult rotate = shadow.getNextStartedActivityForResult();
        assertEquals(RotateActivity.class.getName(), rotate.intent.getComponent().getClassName());
        // Rotate hands slot 1's bitmap over in CommonUtils.tempBitmap, and on RESULT_OK the slot
        // shows whatever CommonUtils.rotatedBitmap holds.
        assertSame(MagazineMaskLayout.photo1Bitmap, CommonUtils.tempBitmap);
        CommonUtils.rotatedBitmap = picked;
        shadow.receiveResult(rotate.intent, Activity.RESULT_OK, null);
        assertSame(picked, MagazineMaskLayout.mDraw1.getImageBitmap());

        Bitmap first = MagazineMaskLayout.photo0Bitmap;
        MagazineMaskLayout.showDialog();
        // Switch closes the dialog and shows mLabel1 on the other slot; tapping that label swaps
        // the two slots' bitmaps and hides the label again.
        MagazineMaskLayout.txt_switch.performClick();
        assertEquals(View.VISIBLE, MagazineMaskLayout.mLabel1.getVisibility());
        assertFalse(MagazineMaskLayout.mDialog.isShowing());
        MagazineMaskLayout.mLabel1.performClick();
        assertSame(first, MagazineMaskLayout.mDraw1.getImageBitmap());
        assertSame(picked, MagazineMaskLayout.mDraw.getImageBitmap());
        assertEquals(View.GONE, MagazineMaskLayout.mLabel1.getVisibility());
    }

    @Test
    public void filtersAllSlotsOrOneAndALockedFilterStaysLockedWithoutAnAd() throws Exception {
        // The filter panel and its adapter are filled asynchronously, so the test waits for both
        // before counting ten filters.
        activity.findViewById(R.id.linear_back).performClick();
        MagazineFixtures.waitFor(() -> activity.filterAdapter != null && activity.colorPanel.getVisibility() == View.VISIBLE);
        assertEquals(10, activity.filterAdapter.getItemCount());
        Bitmap before0 = MagazineMaskLayout.mDraw.getImageBitmap();
        Bitmap before1 = MagazineMaskLayout.mDraw1.getImageBitmap();
        // Filter 1 picked from the bottom panel is applied to every slot, so both bitmaps are
        // replaced once the loading dialog closes.
        click(activity.colorRecycler, 1);
        MagazineFixtures.waitFor(() -> !activity.loadingDialog.isShowing());
        assertNotSame(before0, MagazineMaskLayout.mDraw.getImageBitmap());
        assertNotSame(before1, MagazineMaskLayout.mDraw1.getImageBitmap());

        // the slot dialog's Filter: only the selected slot changes
        CommonUtils.PREFS_KEY = "ivMaskImage1";
        Bitmap slot0 = MagazineMaskLayout.mDraw.getImageBitmap();
        Bitmap slot1 = MagazineMaskLayout.mDraw1.getImageBitmap();
        MagazineMaskLayout.showDialog();
        MagazineMaskLayout.txt_filter.performClick();
        click(activity.colorRecycler, 2);
        MagazineFixtures.waitFor(() -> !activity.loadingDialog.isShowing());
        assertSame(slot0, MagazineMaskLayout.mDraw.getImageBitmap());
        assertNotSame(slot1, MagazineMaskLayout.mDraw1.getImageBitmap());

        Bitmap shown = MagazineMaskLayout.mDraw.getImageBitmap();
        // Position 4 is a locked filter: the click opens the reward dialog instead of filtering.
        click(activity.colorRecycler, 4);
        assertTrue(activity.rewardDialog.isShowing());
        activity.rewardDialog.findViewById(R.id.lin_unloack).performClick();
        MagazineFixtures.waitFor(() -> !activity.rewardDialog.isShowing());
        // With no reward granted, the unlock shows a retry toast, records no Vintage unlock for
        // today, and leaves slot 0's bitmap untouched.
        assertEquals("Please Try Again....", ShadowToast.getTextOfLatestToast());
        assertFalse(CommonUtils.isSameDay(activity, "Vintage", "uvs_filter"));
        assertSame(shown, MagazineMaskLayout.mDraw.getImageBitmap());
    }

    @Test
    public void aRewardedAdUnlocksAProFilterEachTimeItIsAskedFor() throws Exception {
        // Ads grant their reward while this flag is on; the finally block turns it off again so
        // later tests see no reward.
        RewardedAd.grantForTest(true);
        try {
            activity.findViewById(R.id.linear_back).performClick();
            MagazineFixtures.waitFor(() -> activity.filterAdapter != null);
            for (int unlock = 0; unlock < 2; unlock++) {
                // Clearing uvs_filter drops the previous unlock, so each pass must go through the
                // reward dialog again.
                activity.getSharedPreferences("uvs_filter", 0).edit().clear().commit(); // the last unlock has run out
                click(activity.colorRecycler, 4);
                activity.rewardDialog.findViewById(R.id.lin_unloack).performClick();
                // One second of looper time lets the delayed reward callback run and close the
                // dialog before the unlock is checked.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertFalse(activity.rewardDialog.isShowing());
                assertTrue(CommonUtils.isSameDay(activity, "Vintage", "uvs_filter"));
            }
        } finally {
            RewardedAd.grantForTest(false);
        }
    }

    @Test
    public void addsAndStylesText() {
        activity.findViewById(R.id.linear_text).performClick();
        assertEquals(View.VISIBLE, MagazinEditActivity.textViewLayout.getVisibility());
        activity.textInput.setText("Hello");
        // Done turns the typed text into the single sticker on the sticker view and keeps it as
        // activity.textSticker.
        activity.findViewById(R.id.btn_done).performClick();
        assertEquals(1, MagazineMaskLayout.stickerView.stickers.size());
        assertEquals("Hello", activity.textSticker.text);

        activity.findViewById(R.id.btn_color).performClick();
        RecyclerView colors = activity.findViewById(R.id.recycler_color_bootom);
        // In this palette position 4 sets the text to opaque black; each button below picks what
        // the next colour click applies to.
        click(colors, 4);
        assertEquals(0xFF000000, activity.textSticker.textPaint.getColor());
        activity.findViewById(R.id.btn_label).performClick();
        click(colors, 0);
        // With the label mode, colour 0 gives the sticker a GradientDrawable background.
        assertTrue(activity.textSticker.drawable instanceof GradientDrawable);
        activity.findViewById(R.id.btn_font_color).performClick();
        activity.findViewById(R.id.btn_gradiant_v).performClick();
        click(colors, 0);
        // Gradient mode sets a shader on the text paint instead of a flat colour.
        assertNotNull(activity.textSticker.textPaint.getShader());
        activity.findViewById(R.id.btn_border).performClick();
        activity.findViewById(R.id.btn_color_v).performClick();
        click(colors, 4);
        // Border mode switches the paint to stroke style.
        assertEquals(android.graphics.Paint.Style.STROKE, activity.textSticker.textPaint.getStyle());

        activity.findViewById(R.id.btn_edit).performClick();
        activity.sizeSeekBar.setProgress(50);
        // Size progress goes through progressToTextSize, so the expected size is computed by the
        // same method rather than fixed.
        assertEquals(activity.textSticker.progressToTextSize(50), activity.textSticker.textPaint.getTextSize(), 0.01);
        activity.shadowBlurSeekBar.setProgress(10);
        // Shadow-blur progress is used directly as the shadow radius: 10 gives a radius of 10.
        assertEquals(10, activity.textSticker.textPaint.getShadowLayerRadius(), 0.01);

        activity.findViewById(R.id.btn_text).performClick();
        RecyclerView previews = activity.findViewById(R.id.recycler_view_top);
        click(previews, 0);
        assertNotNull(activity.textSticker.textPaint.getTypeface());
        // Choosing a font restyles the existing sticker and adds none.
        assertEquals(1, MagazineMaskLayout.stickerView.stickers.size());
    }

    @Test
    public void showsTheStickerPacksAsTabs() throws Exception {
        velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.CollageHomeActivity.stickerPacks = null; // no list from another screen
        activity.findViewById(R.id.linear_sticker).performClick();
        MagazineFixtures.waitFor(() -> activity.stickerLoaded);
        assertEquals(View.VISIBLE, MagazinEditActivity.stickerLayout.getVisibility());
        // The pager and the tab strip must agree on three sticker packs.
        assertEquals(3, activity.fragmentParent.pagerAdapter.getCount());
        assertEquals(3, activity.fragmentParent.tabLayout.getTabCount());
    }

    @Test
    public void backClosesTheOpenPanelThenAsksToExit() {
        activity.findViewById(R.id.linear_text).performClick();
        // With the text panel open, back only hides it and the activity keeps running.
        activity.onBackPressed();
        assertEquals(View.GONE, MagazinEditActivity.textViewLayout.getVisibility());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.linear_text).performClick();
        activity.findViewById(R.id.btn_edit).performClick();
        // Backtext closes the edit sub-panel first, so the next back press reaches the exit dialog
        // rather than a panel.
        activity.findViewById(R.id.backtext).performClick();
        activity.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        // Confirming exit finishes the editor with RESULT_OK.
        exit.findViewById(R.id.button_check).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void saveWritesThePosterAndOpensTheShareScreen() throws Exception {
        // Saving writes the poster synchronously, so the file exists at savedImagePath right after
        // the click, as wide as the canvas.
        activity.findViewById(R.id.linear_save).performClick();
        File saved = new File(CommonUtils.savedImagePath);
        assertTrue(saved.length() > 0);
        assertEquals(MagazinEditActivity.canvasWidth, BitmapFactory.decodeFile(saved.getPath()).getWidth());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoShareNewActivity.class.getName(), next.getComponent().getClassName());

        // a file where the save folder should be: nothing is written, so nothing is announced or shared
        File folder = new File(Environment.getExternalStorageDirectory(), CommonUtils.getAppName(activity) + "/picture");
        // The && chain fails the assertion if any step fails; the saved file must go first, since
        // File.delete removes only an empty folder.
        assertTrue(saved.delete() && folder.delete() && folder.createNewFile());
        activity.findViewById(R.id.linear_save).performClick();
        assertEquals("Save Failed!", ShadowToast.getTextOfLatestToast());
        // The share intent from the first save was already taken at next, so null here means the
        // failed save started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
