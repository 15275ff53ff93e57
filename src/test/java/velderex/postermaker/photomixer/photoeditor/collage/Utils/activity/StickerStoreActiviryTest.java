/*
 * Drives the sticker pack screen against the content server, with pack downloads held back so each
 * test decides when they run. open captures every AsyncTask in downloads instead of executing it
 * and builds the screen with the extras the store passes; running a captured task and idling the
 * main looper then completes the download and its screen update. storeLabel binds a store row for
 * the pack to show how the store would offer it afterwards. The reward grant is reset after each
 * test.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import contentserver.ContentServer;
import unnamed.CommonUtils;
import unnamed.ListItem;
import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.storeview.adapter.StickerAdapter;

/** The sticker pack screen: download and grid, Back while downloading, Unlock of a pro pack, Use. */
@RunWith(RobolectricTestRunner.class)
public class StickerStoreActiviryTest {
    static ContentServer server;
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Each entry is one pending download; taken with remove(0), which throws if nothing was
     * queued.
     */
    private final List<Runnable> downloads = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start().pointJvmHere();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void noReward() {
        // A test that switches the reward on would otherwise leave it on for the next one.
        RewardedAd.grantForTest(false);
    }

    private StickerStoreActiviry open(String name, String id, String pro) {
        // Tasks are queued instead of run, so assertions can look at the screen while the download
        // is still pending.
        ShadowPausedAsyncTask.overrideExecutor(downloads::add);
        Intent intent = new Intent(context, StickerStoreActiviry.class)
                .putExtra("value_banner", "http://www.content-host.example/stickers/" + name + ".png")
                .putExtra("value_name", name).putExtra("value_id", id).putExtra("value_size", "3")
                .putExtra("value_zip", "http://www.content-host.example/stickers/" + name + ".zip")
                .putExtra("pro", pro).putExtra("valuepack", CommonUtils.isSameDay(context, name, "uvs_sticker"))
                .putExtra("fragment", true);
        // valuepack carries whether the pack was already unlocked today, as isSameDay reports it
        // for uvs_sticker.
        return Robolectric.buildActivity(StickerStoreActiviry.class, intent).setup().get();
    }

    /** The store tab's label for the pack: "Use" once its stickers are on disk, else "Free". */
    private static String storeLabel(Activity activity, String name) {
        ListItem pack = new ListItem();
        pack.name = name;
        ArrayList<Object> items = new ArrayList<>();
        items.add(pack);
        StickerAdapter adapter = new StickerAdapter(activity, items, null);
        // Only the row at position 0 is created and bound, outside any RecyclerView, with a
        // throwaway FrameLayout as parent.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        return ((TextView) row.itemView.findViewById(R.id.txt_click)).getText().toString();
    }

    @Test
    public void aFailedDownloadShowsNoStickersAndTheStoreStillOffersThePack() {
        StickerStoreActiviry activity = open("Dogs", "104", "free");
        // After the Dogs download fails the grid gets no adapter, and the store row still offers
        // the pack as Free.
        downloads.remove(0).run();
        ShadowLooper.idleMainLooper();
        assertEquals(null, activity.recyclerView.getAdapter());
        assertEquals("Free", storeLabel(activity, "Dogs"));
    }

    @Test
    public void aPackFolderWithoutItsStickersIsFetchedAgain() {
        // An empty temp/Cats folder does not count as a downloaded pack; the stickers are fetched
        // anyway and all three appear.
        new File(context.getFilesDir(), "temp/Cats").mkdirs();
        StickerStoreActiviry activity = open("Cats", "101", "free");
        downloads.remove(0).run();
        ShadowLooper.idleMainLooper();
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void downloadsThePackShowsItsStickersAndUseReturns() {
        StickerStoreActiviry activity = open("Cats", "101", "free");
        assertEquals("Cats", ((TextView) activity.findViewById(R.id.txt_main_title)).getText().toString());
        assertEquals("3 Stickers", ((TextView) activity.findViewById(R.id.txt_total)).getText().toString());
        // Back is refused while the download is still queued: only a toast, and the screen stays
        // open.
        activity.onBackPressed();
        assertEquals("Please Wait to Show Sticker Pack...", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        downloads.remove(0).run();
        ShadowLooper.idleMainLooper();
        RecyclerView grid = activity.findViewById(R.id.recycler_main);
        assertEquals(3, grid.getAdapter().getItemCount());
        // The three stickers unpack into temp/Cats/Cats under the app's files folder.
        assertEquals(3, new File(context.getFilesDir(), "temp/Cats/Cats").listFiles().length);
        // With its stickers now on disk, the pack shows as Use in the store.
        assertEquals("Use", storeLabel(activity, "Cats"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_use).getVisibility());
        activity.findViewById(R.id.lin_use).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aProPackStaysLockedWithoutARewardAndUnlocksForADayWithOne() {
        StickerStoreActiviry activity = open("Hearts", "102", "pro");
        View unlock = activity.findViewById(R.id.lin_unloack);
        assertEquals(View.VISIBLE, unlock.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lin_use).getVisibility());

        // Without a reward the loading dialog shows, then within 100 ms of looper time a retry
        // toast replaces it, the pack stays locked and no unlock is stored for today.
        unlock.performClick();
        assertTrue(activity.loadingDialog.isShowing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("Please Try Again....", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, unlock.getVisibility());
        assertFalse(CommonUtils.isSameDay(context, "Hearts", "uvs_sticker"));

        // With a reward granted the lock hides, Use shows and isSameDay records the unlock for
        // Hearts.
        RewardedAd.grantForTest(true);
        unlock.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(View.GONE, unlock.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lin_use).getVisibility());
        assertTrue(CommonUtils.isSameDay(context, "Hearts", "uvs_sticker"));
    }
}
