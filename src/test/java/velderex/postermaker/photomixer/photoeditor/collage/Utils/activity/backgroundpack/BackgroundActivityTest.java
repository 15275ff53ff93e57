/*
 * Covers the background pack list and the pack screen it opens, against a content server started
 * once for the class. openPack lays out the list so its rows exist, clicks one and builds the pack
 * screen from the intent the list started. The retry tests first make the list's fetch fail, by an
 * unusable proxy port or by broken lists served from a temporary folder, then call pointJvmHere
 * again so later tests still reach the shared server.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.backgroundpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import contentserver.ContentServer;
import unnamed.CommonUtils;
import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.storeview.StoreActivityTest;

/** The background list and a background pack screen: images, Unlock of a pro pack, Use, retry. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundActivityTest {
    static ContentServer server;
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start().pointJvmHere();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static BackgroundStoreActiviry openPack(BackgroundActivity list, int row) {
        // Before layout the RecyclerView has no view holders, and findViewHolderForAdapterPosition
        // would return null.
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1080, 1920);
        list.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(BackgroundStoreActiviry.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BackgroundStoreActiviry.class, intent).setup().get();
    }

    @Test
    public void listsPacksAndOpensThemLockedOrFree() throws Exception {
        BackgroundActivity list = Robolectric.buildActivity(BackgroundActivity.class).setup().get();
        // The list loads on a background thread, hence the wait for three packs.
        StoreActivityTest.waitFor(() -> list.adapter != null && list.adapter.getItemCount() == 3);

        BackgroundStoreActiviry night = openPack(list, 1);
        assertEquals(3, ((RecyclerView) night.findViewById(R.id.recycler_main)).getAdapter().getItemCount());
        // After the Night pack opens, CommonUtils.adEntries holds its images, the first being
        // Night's 1.png.
        assertEquals("http://www.content-host.example/backgrounds/Night/1.png", CommonUtils.adEntries.get(0).thumb);
        View unlock = night.findViewById(R.id.lin_unloack);
        assertEquals(View.VISIBLE, unlock.getVisibility());
        // Night is pro: without a reward the unlock gives the retry toast and the lock stays.
        unlock.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("Please Try Again....", ShadowToast.getTextOfLatestToast());
        assertFalse(night.progressDialog.isShowing());
        assertEquals(View.VISIBLE, unlock.getVisibility());

        // Pastel at row 0 is free, so there is no lock and Use returns RESULT_OK straight away.
        BackgroundStoreActiviry pastel = openPack(list, 0);
        assertEquals(View.GONE, pastel.findViewById(R.id.lin_unloack).getVisibility());
        pastel.findViewById(R.id.lin_use).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pastel).getResultCode());
        assertTrue(pastel.isFinishing());
    }

    @Test
    public void retryFetchesAgainAfterAFailure() throws Exception {
        // With the proxy port set to 1 the fetch fails; pointJvmHere afterwards lets the retry
        // reach the server.
        System.setProperty("http.proxyPort", "1");
        BackgroundActivity list = Robolectric.buildActivity(BackgroundActivity.class).setup().get();
        StoreActivityTest.waitFor(() -> list.noInternetLayout.getVisibility() == View.VISIBLE);
        server.pointJvmHere();
        list.tryAgainView.performClick();
        StoreActivityTest.waitFor(() -> list.adapter != null && list.adapter.getItemCount() == 3);
    }

    @Test
    public void aListMissingAKeyShowsTheRetryLayout() throws Exception {
        // A second server serves the lists from the folder; it is stopped and the main server
        // pointed to again in finally, as the class's other tests use it.
        ContentServer broken = StoreActivityTest.serveBrokenLists(server, tmp.newFolder());
        try {
            BackgroundActivity list = Robolectric.buildActivity(BackgroundActivity.class).setup().get();
            StoreActivityTest.waitFor(() -> list.noInternetLayout.getVisibility() == View.VISIBLE);
        } finally {
            broken.stop();
            server.pointJvmHere();
        }
    }

    @Test
    public void leavingAPackScreenStopsItsAdTimer() {
        // The pack screen is built straight from an intent, with adEntries emptied rather than
        // left from an earlier test.
        CommonUtils.adEntries = new ArrayList<>();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BackgroundStoreActiviry.class)
                .putExtra("value_name", "Night").putExtra("pro", "pro");
        ActivityController<BackgroundStoreActiviry> pack = Robolectric.buildActivity(BackgroundStoreActiviry.class, intent).setup();
        pack.get().findViewById(R.id.lin_unloack).performClick();
        // The screen is destroyed within the 100 ms in which a refused unlock posts its retry
        // toast (as in the first test); no toast at all means the pending timer was stopped.
        pack.pause().stop().destroy();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertNull(ShadowToast.getLatestToast());
    }
}
