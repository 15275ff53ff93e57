/*
 * Robolectric tests of the store screen and of a filter list fragment on its own, with all content
 * fetched from a local ContentServer. One server runs for the whole class. Tests that need a
 * failure either override the proxy port or start a second server over rewritten lists, and then
 * call pointJvmHere on the shared server again. waitFor pumps the main looper while the fetches
 * answer from other threads. shownList selects a tab, finds that page's fragment by its pager tag
 * and lays out its list so that rows exist.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.storeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;
import unnamed.FilterListFragment;
import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.StickerStoreActiviry;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.CollageDataShowActivity;

/** The store: its three tabs list the content server's packs; a failed fetch offers a retry. */
@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {
    /**
     * Started once before the class and stopped once after it, so any test that sends the JVM
     * elsewhere must call pointJvmHere on it again before the next test runs.
     */
    static ContentServer server;
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void startServer() throws Exception {
        // pointJvmHere is chained, so the field holds the started server after it has been made
        // the JVM's target.
        server = ContentServer.start().pointJvmHere();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (the fetches answer from other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of one looper idle plus a 10 ms sleep. The condition is checked once
        // more after the loop, so a timeout fails with "timed out" instead of passing silently.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Points the app at a server (data in folder) whose background and filter lists each hold a good entry, then one lacking its keys. */
    public static ContentServer serveBrokenLists(ContentServer good, File folder) throws Exception {
        // The files sit under a folder named by CONTENT_HOST, as in the good server's root, so the
        // second server finds both lists at the same relative paths.
        File host = new File(folder, ContentServer.CONTENT_HOST);
        new File(host, "json_data").mkdirs();
        for (String list : new String[] {"json_data/pic_mixbackground.php.json", "json_data/pic_mixfilter.php.json"}) {
            // Only element 0 of each good list is kept, re-serialised through JSONArray. A list
            // [A,B,C] thus becomes the file [A,{}]: one good entry and one with no keys.
            String first = new JSONArray(new String(Files.readAllBytes(new File(good.root, ContentServer.CONTENT_HOST + "/" + list).toPath()), "UTF-8")).get(0).toString();
            Files.write(new File(host, list).toPath(), ("[" + first + ",{}]").getBytes("UTF-8"));
        }
        // The property is set only around start and cleared in finally, so servers started later
        // use their default data even if this start throws.
        System.setProperty("contentserver.data", folder.getPath());
        try {
            return ContentServer.start().pointJvmHere();
        } finally {
            System.clearProperty("contentserver.data");
        }
    }

    private static RecyclerView shownList(StoreActivity activity, int tab) {
        // setCurrentItem creates the tab's page, and idling the looper lets that fragment
        // transaction run before the lookup.
        activity.viewPager.setCurrentItem(tab);
        ShadowLooper.idleMainLooper();
        // FragmentPagerAdapter tags its pages as "android:switcher:", then the container id, then
        // ":" and the position.
        String tag = "android:switcher:" + R.id.viewpager + ":" + tab;
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.recycler_bg);
        // A RecyclerView binds no view holders until it is measured and laid out, so without this
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Throws NullPointerException if row 0 is not laid out yet, which is why callers lay the list
     * out again once the adapter has filled.
     */
    private static String firstTitle(RecyclerView list) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_main_title)).getText().toString();
    }

    @Test
    public void tabsListStickerPacksBackgroundsAndFilters() throws Exception {
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        assertEquals(3, activity.tabLayout.getTabCount());
        RecyclerView stickers = shownList(activity, 0);
        // The adapter is set only when the fetch answers, so null is checked before the count of
        // three packs.
        waitFor(() -> stickers.getAdapter() != null && stickers.getAdapter().getItemCount() == 3);
        // The rows arrived after the layout done in shownList, so another pass is needed before
        // their holders exist.
        stickers.layout(0, 0, 1080, 1920);
        assertEquals("Cats", firstTitle(stickers));
        // a pack row opens the sticker pack screen with the pack's values
        stickers.findViewHolderForAdapterPosition(1).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // read only once.
        Intent pack = shadowOf(activity).getNextStartedActivity();
        assertEquals(StickerStoreActiviry.class.getName(), pack.getComponent().getClassName());
        assertEquals("Hearts", pack.getStringExtra("value_name"));
        assertEquals("http://www.content-host.example/stickers/Hearts.zip", pack.getStringExtra("value_zip"));
        assertEquals("pro", pack.getStringExtra("pro"));

        RecyclerView backgrounds = shownList(activity, 1);
        waitFor(() -> backgrounds.getAdapter() != null && backgrounds.getAdapter().getItemCount() == 3);
        backgrounds.layout(0, 0, 1080, 1920);
        assertEquals("Pastel", firstTitle(backgrounds));

        RecyclerView filters = shownList(activity, 2);
        waitFor(() -> filters.getAdapter() != null && filters.getAdapter().getItemCount() == 3);
        filters.layout(0, 0, 1080, 1920);
        assertEquals("Classic", firstTitle(filters));
        // a filter category opens the collage layout pages
        filters.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(CollageDataShowActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The toolbar's navigation button is an ImageButton child. Clicking every ImageButton
        // child reaches it without an id, and the activity must then be finishing.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedFetchShowsTheRetryView() throws Exception {
        // Overrides the proxy port so the first fetch fails. pointJvmHere is called again before
        // the retry so the second fetch can reach the shared server.
        System.setProperty("http.proxyPort", "1");
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        // Right after setup only tab 0's page exists, so its retry view is found by the pager tag
        // without selecting the tab.
        View retry = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":0")
                .getView().findViewById(R.id.relative_no_internet);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        server.pointJvmHere();
        retry.performClick();
        RecyclerView stickers = shownList(activity, 0);
        waitFor(() -> stickers.getAdapter() != null && stickers.getAdapter().getItemCount() == 3);
        // The retry view hides again once the list has loaded.
        assertEquals(View.GONE, retry.getVisibility());
    }

    @Test
    public void aFilterListMissingAKeyShowsTheRetryViewAndRetryFetchesItAgain() throws Exception {
        // A plain FragmentActivity hosts the fragment, so the filter list is tested without the
        // store's tabs.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FilterListFragment filters = new FilterListFragment();
        // Started before the fragment is added, so the fragment's first fetch reaches the broken
        // lists.
        ContentServer broken = serveBrokenLists(server, tmp.newFolder());
        try {
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, filters).commitNow();
            waitFor(() -> filters.noInternetLayout.getVisibility() == View.VISIBLE);
        } finally {
            // In finally, so the broken server stops and the shared one is targeted again even if
            // the wait times out, which keeps later tests on good data.
            broken.stop();
            server.pointJvmHere();
        }
        // The retry now fetches from the shared server, whose filter list yields three rows.
        filters.noInternetLayout.performClick();
        waitFor(() -> filters.recyclerView.getAdapter() != null && filters.recyclerView.getAdapter().getItemCount() == 3);
    }
}
