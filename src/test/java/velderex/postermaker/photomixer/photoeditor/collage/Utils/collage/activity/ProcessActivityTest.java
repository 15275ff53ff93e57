/*
 * Robolectric tests, with native graphics, of the collage editor, started the way the picker
 * starts it: two picked paths, piece_size 4 and theme_id 4. open sets the CommonUtils statics the
 * editor reads and builds the activity. It then waits until the puzzle view has four pieces and a
 * width, optionally starting a ContentServer first for tests that fetch backgrounds or filters;
 * tearDown stops that server. touch sends a down, optional move, and up to the puzzle view, so
 * short touches select pieces and long holds drag them. mapped and values read a piece's matrix to
 * check turns, flips and crop coverage.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.Context;
import android.net.ConnectivityManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.puzzle.PuzzleLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import contentserver.ContentServer;
import unnamed.CommonUtils;
import unnamed.ListItem;
import unnamed.MatrixUtils;
import unnamed.PuzzlePiece;
import unnamed.StickerFragment;
import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.CollageHomeActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazineFixtures;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.share.PhotoShareNewActivity;

/** The collage editor, started as the picker starts it: two photos on a four-area layout. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProcessActivityTest {
    /**
     * Set only by open(true), which is why tearDown checks for null.
     */
    ContentServer server;
    ProcessActivity activity;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    ProcessActivity open(boolean withServer) throws Exception {
        if (withServer) {
            server = ContentServer.start().pointJvmHere();
        }
        // Fresh fixture photos and statics for each test, since CommonUtils fields survive from
        // earlier tests.
        List<File> photos = MagazineFixtures.photos(RuntimeEnvironment.getApplication(), 2);
        CommonUtils.pickedPaths = new ArrayList<>();
        for (File photo : photos) {
            CommonUtils.pickedPaths.add(photo.getPath());
        }
        CommonUtils.pickCount = 2;
        CommonUtils.isAdEnabled = false;
        // piece_size 4 with only two paths means the four areas reuse the two photos.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProcessActivity.class)
                .putExtra("type", 0).putExtra("piece_size", 4).putExtra("theme_id", 4);
        activity = Robolectric.buildActivity(ProcessActivity.class, intent).setup().get();
        // Pieces and a measured width are both needed, because touch aims at area centres taken
        // from the layout. The 300 ms idle then runs any work posted with a delay up to that long.
        waitFor(() -> activity.puzzleView.pieces.size() == 4 && activity.puzzleView.getWidth() > 0);
        idle(300);
        return activity;
    }

    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds, each moving the looper clock 20 ms and sleeping 10 ms so that
        // background threads can finish.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            idle(20);
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static void idle(long ms) {
        // idleFor advances the paused main looper's clock and runs every task that falls due in
        // that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * With holdMs 0 only DOWN and UP are sent at the start point, which is a tap. Otherwise one
     * MOVE to the target arrives holdMs after DOWN, so a long hold becomes a press followed by a
     * drag.
     */
    void touch(View view, float x, float y, long holdMs, float toX, float toY) {
        long down = SystemClock.uptimeMillis();
        // All events share the same downTime, so the view treats them as one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        if (holdMs > 0) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + holdMs, MotionEvent.ACTION_MOVE, toX, toY, 0));
        }
        // UP comes 10 ms after the last event, so event times strictly increase.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + holdMs + 10, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    void tapItem(RecyclerView recycler, int position) {
        // Only 400 px tall, so only the first few rows are bound, and the positions tapped must
        // fall inside that height.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 400);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    PuzzlePiece piece(int i) {
        return activity.puzzleView.pieces.get(i);
    }

    @Test
    public void laysOutThePhotosAndWorksOnTheSelectedPiece() throws Exception {
        open(false);
        // two photos fill four areas (repeated), each centre-cropped into a different cell
        assertEquals(2, activity.pieceCount);
        // Different area rects show that each piece got its own cell.
        assertNotEquals(piece(0).area.getAreaRect(), piece(1).area.getAreaRect());
        // The mapped corners of the photo enclose the area rect, meaning the centre crop covers
        // the whole cell.
        assertTrue(MatrixUtils.bounds(mapped(piece(3))).contains(piece(3).area.getAreaRect()));

        touch(activity.puzzleView, piece(3).area.centerX(), piece(3).area.centerY(), 0, piece(3).area.centerX(), piece(3).area.centerY());
        // A tap at piece 3's centre selects it. originalBitmap then refers to the second bitmap in
        // pieceBitmaps, and the editing bar appears.
        assertEquals(3, activity.currentPieceIndex);
        assertEquals(activity.pieceBitmaps.get(1), activity.originalBitmap);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hard_view).getVisibility());

        activity.findViewById(R.id.img_rotate).performClick();
        // Either sign of a 90 degree turn is accepted, and the turned photo must still cover its
        // cell.
        assertEquals(90f, Math.abs(piece(3).matrixAngle()), 0.5f);
        assertTrue(MatrixUtils.bounds(mapped(piece(3))).contains(piece(3).area.getAreaRect()));
        // After a 90 degree turn MSKEW_Y is about ±1, so a vertical flip shows up as that entry
        // changing sign.
        float[] before = values(piece(3).matrix);
        activity.findViewById(R.id.img_vertical).performClick();
        assertEquals(-before[Matrix.MSKEW_Y], values(piece(3).matrix)[Matrix.MSKEW_Y], 0.001f);

        // replace the selected piece from the album (the picker returns one path)
        Drawable old = piece(3).drawable;
        activity.findViewById(R.id.img_albumb).performClick();
        // The album opens the picker for a result, with pickCount lowered to 1 so that it returns
        // a single path.
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CollageGalleryActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(1, CommonUtils.pickCount);
        // The test acts as the picker: it appends a third photo's path, then delivers RESULT_OK
        // with null data.
        CommonUtils.pickedPaths.add(MagazineFixtures.photos(activity, 3).get(2).getPath());
        shadowOf(activity).receiveResult(album, android.app.Activity.RESULT_OK, null);
        // The new drawable may only appear after more looper work, so the test waits instead of
        // asserting at once.
        waitFor(() -> piece(3).drawable != old);
        assertEquals(((BitmapDrawable) piece(3).drawable).getBitmap(), activity.pieceBitmaps.get(1));
        // an icon returned for the selected piece (request 300) takes its place
        CommonUtils.iconBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Called directly, since no activity was started for request 300. The icon replaces both
        // the selected piece's drawable and its entry in pieceBitmaps.
        activity.onActivityResult(300, android.app.Activity.RESULT_OK, null);
        assertEquals(CommonUtils.iconBitmap, ((BitmapDrawable) piece(3).drawable).getBitmap());
        assertEquals(CommonUtils.iconBitmap, activity.pieceBitmaps.get(1));

        // long press on piece 0, drag onto piece 1: the photos swap
        Drawable first = piece(0).drawable;
        Drawable second = piece(1).drawable;
        // A 700 ms hold before moving starts a drag from piece 0, which is dropped at piece 1's
        // centre.
        touch(activity.puzzleView, piece(0).area.centerX(), piece(0).area.centerY(), 700, piece(1).area.centerX(), piece(1).area.centerY());
        assertEquals(second, piece(0).drawable);
        assertEquals(first, piece(1).drawable);
    }

    @Test
    public void replacesTheSelectedPieceFromTheCamera() throws Exception {
        open(false);
        // A fake camera activity with an ACTION_IMAGE_CAPTURE filter and the default category
        // gives the capture intent a handler.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Shot");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(camera, capture);
        // FileProvider keeps the roots it read in a static map, while each test gets other temp folders
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Selects piece 2 first, because the camera replaces the selected piece.
        touch(activity.puzzleView, piece(2).area.centerX(), piece(2).area.centerY(), 0, piece(2).area.centerX(), piece(2).area.centerY());
        Drawable old = piece(2).drawable;
        activity.findViewById(R.id.img_camera).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(132, shot.requestCode);
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output uri comes from the app's FileProvider authority, and cameraPhotoPath is the
        // file behind it, which is written before the result is delivered.
        assertEquals("velderex.postermaker.photomixer.photoeditor.collage.fileprovider", output.getAuthority());
        // the camera app writes its photo into the file behind that uri
        Files.copy(MagazineFixtures.photos(activity, 3).get(2).toPath(), new File(activity.cameraPhotoPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(activity).receiveResult(shot.intent, android.app.Activity.RESULT_OK, null);
        waitFor(() -> piece(2).drawable != old);
        // Piece 2 draws from the first entry of pieceBitmaps, and that entry now holds the camera
        // photo.
        assertEquals(((BitmapDrawable) piece(2).drawable).getBitmap(), activity.pieceBitmaps.get(0));
    }

    /**
     * mapPoints maps corners.length/2 points, so corners must hold the four x,y pairs that fit in
     * out. MatrixUtils.bounds then turns them into a rectangle.
     */
    static float[] mapped(PuzzlePiece piece) {
        float[] out = new float[8];
        piece.matrix.mapPoints(out, piece.corners);
        return out;
    }

    /**
     * Fills the nine entries, indexed by Matrix constants such as MSKEW_Y.
     */
    static float[] values(Matrix m) {
        float[] v = new float[9];
        m.getValues(v);
        return v;
    }

    @Test
    public void changesLayoutBorderAndCorners() throws Exception {
        open(false);
        PuzzleLayout old = activity.puzzleLayout;
        activity.findViewById(R.id.linear_layout).performClick();
        assertEquals(View.VISIBLE, activity.layoutPanel.getVisibility());
        assertEquals(View.VISIBLE, activity.layoutRecycler.getVisibility());
        // Choosing layout 0 replaces puzzleLayout and lays out four pieces again.
        tapItem(activity.layoutRecycler, 0);
        idle(50);
        assertNotEquals(old, activity.puzzleLayout);
        assertEquals(4, activity.puzzleView.pieces.size());

        activity.findViewById(R.id.linear_border).performClick();
        assertEquals(View.VISIBLE, activity.borderLayout.getVisibility());
        // Progress maps one to one: 30 gives a padding of 30 and the label "30", and 20 gives a
        // radian of 20.
        activity.borderSeekBar.setProgress(30);
        activity.caveSeekBar.setProgress(20);
        assertEquals(30f, activity.puzzleView.getPiecePadding(), 0f);
        assertEquals(20f, activity.puzzleView.getPieceRadian(), 0f);
        assertEquals("30", activity.borderPointText.getText().toString());
        activity.findViewById(R.id.img_layout_close).performClick();
        assertEquals(View.GONE, activity.layoutPanel.getVisibility());
    }

    @Test
    public void setsBackgroundsAndKeepsALockedPackLocked() throws Exception {
        // Needs the server, since the background packs are fetched.
        open(true);
        activity.findViewById(R.id.linear_bg).performClick();
        assertEquals(View.VISIBLE, activity.bgLayout.getVisibility());
        activity.findViewById(R.id.lin_color).performClick();
        tapItem(activity.colorRecycler, 1);
        assertEquals(Color.BLACK, ((ColorDrawable) activity.puzzleView.getBackground()).getColor());
        activity.findViewById(R.id.lin_white).performClick();
        assertEquals(Color.WHITE, ((ColorDrawable) activity.puzzleView.getBackground()).getColor());
        activity.findViewById(R.id.lin_gradiant).performClick();
        tapItem(activity.colorRecycler, 0);
        assertTrue(activity.puzzleView.getBackground() instanceof GradientDrawable);
        activity.findViewById(R.id.lin_select).performClick();
        tapItem(activity.blurRecycler, 1);
        // The background's pixel at (9,9) must equal the same pixel of the second picked photo
        // decoded from disk.
        assertEquals(BitmapFactory.decodeFile(activity.selectedPaths.get(1)).getPixel(9, 9), backgroundPixel());
        activity.findViewById(R.id.lin_blur).performClick();
        tapItem(activity.blurRecycler, 0);
        assertTrue(activity.puzzleView.getBackground() instanceof BitmapDrawable);
        activity.findViewById(R.id.lin_custom).performClick();
        // The custom background goes through the picker for a result, so the test appends a path
        // before delivering RESULT_OK.
        Intent custom = shadowOf(activity).getNextStartedActivityForResult().intent;
        String picked = MagazineFixtures.photos(activity, 3).get(2).getPath();
        CommonUtils.pickedPaths.add(picked);
        shadowOf(activity).receiveResult(custom, android.app.Activity.RESULT_OK, null);
        assertEquals(BitmapFactory.decodeFile(picked).getPixel(9, 9), backgroundPixel());

        // The pack list fills only after the fetch, and the server serves three packs.
        waitFor(() -> activity.bgAdapter != null && activity.bgAdapter.getItemCount() == 3);
        tapItem(activity.bgRecycler, 0);
        assertEquals("Pastel", activity.colorTabText.getText().toString());
        tapItem(activity.colorRecycler, 1);
        Bitmap background = ((BitmapDrawable) activity.puzzleView.getBackground()).getBitmap();
        assertNotNull(background);

        // Pack 1 is locked: tapping one of its backgrounds opens the reward dialog, with
        // rewardSection set to "bg".
        tapItem(activity.bgRecycler, 1);
        tapItem(activity.colorRecycler, 0);
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        assertEquals("bg", activity.rewardSection);
        reward.findViewById(R.id.lin_unloack).performClick();
        // The unlock attempt ends in the retry toast. The dialog closes, the pack is not marked
        // for the day, and the earlier background bitmap stays.
        waitFor(() -> "Please Try Again....".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reward.isShowing());
        assertFalse(CommonUtils.isSameDay(activity, "Night", "uvs_background"));
        assertEquals(background, ((BitmapDrawable) activity.puzzleView.getBackground()).getBitmap());
    }

    int backgroundPixel() {
        // Samples pixel (9,9), so every background tested must be at least 10x10.
        return ((BitmapDrawable) activity.puzzleView.getBackground()).getBitmap().getPixel(9, 9);
    }

    @Test
    public void filtersAllPiecesOrTheSelectedOne() throws Exception {
        open(true);
        int before = ((BitmapDrawable) piece(0).drawable).getBitmap().getPixel(5, 5);
        activity.findViewById(R.id.linear_filter).performClick();
        assertEquals(View.VISIBLE, activity.colorPanel.getVisibility());
        // The filter list comes from the server and needs more than three entries so that
        // positions 2 and 3 exist.
        waitFor(() -> activity.filterAdapter != null && activity.filterAdapter.getItemCount() > 3);
        tapItem(activity.colorRecycler, 2);
        // Filtering all pieces gives one filtered bitmap per photo (2). The work has finished once
        // piece 2 shows filteredBitmaps entry 0.
        waitFor(() -> activity.filteredBitmaps.size() == 2 && activity.puzzleView.pieces.size() == 4
                && ((BitmapDrawable) piece(2).drawable).getBitmap() == activity.filteredBitmaps.get(0));
        int after = ((BitmapDrawable) piece(0).drawable).getBitmap().getPixel(5, 5);
        // Filter 2 adds 20 to red, clamped at 255: a red of 100 becomes 120, and 250 becomes 255.
        assertEquals(Math.min(255, Color.red(before) + 20), Color.red(after));

        touch(activity.puzzleView, piece(1).area.centerX(), piece(1).area.centerY(), 0, piece(1).area.centerX(), piece(1).area.centerY());
        // With piece 1 selected, img_filter sets applyToOriginal, so the next filter changes only
        // that piece while piece 0 keeps its drawable.
        activity.findViewById(R.id.img_filter).performClick();
        assertTrue(activity.applyToOriginal);
        Drawable other = piece(0).drawable;
        Drawable selected = piece(1).drawable;
        tapItem(activity.colorRecycler, 3);
        waitFor(() -> piece(1).drawable != selected);
        // The selected piece's result is stored at index 1 of filteredBitmaps.
        assertEquals(activity.filteredBitmaps.get(1), ((BitmapDrawable) piece(1).drawable).getBitmap());
        assertEquals(other, piece(0).drawable);
    }

    @Test
    public void addsAndStylesATextSticker() throws Exception {
        open(false);
        activity.findViewById(R.id.linear_text).performClick();
        assertEquals(View.VISIBLE, ProcessActivity.textViewLayout.getVisibility());
        activity.textInput.setText("Hello");
        activity.findViewById(R.id.btn_done).performClick();
        assertEquals(1, ProcessActivity.stickerView.stickers.size());
        assertEquals("Hello", activity.textSticker.text);

        activity.sizeSeekBar.setProgress(40);
        // Size goes through progressToTextSize. Opacity 100 becomes alpha 100 unscaled, and shadow
        // blur 8 becomes radius 8.
        assertEquals(activity.textSticker.progressToTextSize(40), activity.textSticker.textPaint.getTextSize(), 0.01f);
        activity.opacitySeekBar.setProgress(100);
        assertEquals(100, activity.textSticker.textPaint.getAlpha());
        activity.shadowBlurSeekBar.setProgress(8);
        assertEquals(8f, activity.textSticker.textPaint.getShadowLayerRadius(), 0.01f);

        activity.findViewById(R.id.btn_color).performClick();
        assertEquals(View.VISIBLE, activity.colorViewLayout.getVisibility());
        activity.findViewById(R.id.btn_label).performClick();
        activity.findViewById(R.id.btn_gradiant_v).performClick();
        RecyclerView colors = activity.findViewById(R.id.recycler_color_bootom);
        tapItem(colors, 0);
        assertTrue(activity.textSticker.drawable instanceof GradientDrawable);
        activity.findViewById(R.id.btn_border).performClick();
        activity.findViewById(R.id.btn_color_v).performClick();
        ((android.widget.SeekBar) activity.findViewById(R.id.seek_border)).setProgress(250);
        assertEquals(2.5f, activity.textSticker.textPaint.getStrokeWidth(), 0.001f);

        activity.findViewById(R.id.btn_text).performClick();
        tapItem(activity.findViewById(R.id.recycler_viewbottom), 0);
        assertNotNull(activity.textSticker.textPaint.getTypeface());

        // A free one-sticker pack is planted, with its image copied into files/temp, so the
        // sticker tab has one local image. Tapping it adds a second sticker after the text one.
        ListItem pack = new ListItem();
        pack.name = "Cats";
        pack.total = "1";
        pack.inApp = "free";
        CollageHomeActivity.stickerPacks = new ArrayList<>(List.of(pack));
        File sticker = new File(activity.getFilesDir(), "temp/Cats/Cats/1.png");
        sticker.getParentFile().mkdirs();
        Files.copy(MagazineFixtures.photos(activity, 1).get(0).toPath(), sticker.toPath(), StandardCopyOption.REPLACE_EXISTING);
        activity.findViewById(R.id.linear_sticker).performClick();
        assertEquals(View.VISIBLE, ProcessActivity.stickerLayout.getVisibility());
        idle(100);
        // The pager's first fragment is the planted pack, and the 100 ms idle lets it attach
        // first.
        StickerFragment stickers = (StickerFragment) activity.fragmentParent.pagerAdapter.fragments.get(0);
        tapItem(stickers.recyclerView, 0);
        assertEquals(2, ProcessActivity.stickerView.stickers.size());
    }

    @Test
    public void backClosesPanelsThenAsksAndSaveOpensTheShareScreen() throws Exception {
        open(false);
        activity.findViewById(R.id.linear_filter).performClick();
        // Back first closes the open filter panel instead of leaving.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.colorPanel.getVisibility());
        activity.findViewById(R.id.linear_text).performClick();
        activity.findViewById(R.id.btn_edit).performClick();
        // Opens and then closes the text editor, so the next back reaches the exit dialog.
        activity.findViewById(R.id.backtext).performClick();
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // Cancel dismisses the dialog and leaves the activity running.
        exit.findViewById(R.id.button_cancel).performClick();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.linear_save).performClick();
        // Saving writes a non-empty image to savedImagePath before the share screen opens.
        File saved = new File(CommonUtils.savedImagePath);
        assertTrue(saved.length() > 0);
        assertEquals(PhotoShareNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // offline, leaving goes on without an ad
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no active network, back still shows the exit dialog, and its check button finishes
        // the activity.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_check).performClick();
        assertTrue(activity.isFinishing());
    }
}
