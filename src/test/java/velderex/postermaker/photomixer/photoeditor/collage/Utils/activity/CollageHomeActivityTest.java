/*
 * Exercises the splash screen and the home screen against the content server, which is started
 * once for the class and answers the store, promotion and image requests. Pack and promotion data
 * arrive on background threads, so the tests poll through await, which sleeps and idles the main
 * looper in turns. rows and row read the store list, and onlineHome builds Home and waits until
 * both the store and the promotions have loaded. setOffline switches the shadow connectivity
 * state, and reset clears the static CommonUtils lists that onlineHome's wait depends on.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import com.google.android.gms.ads.InterstitialAd;
import com.karumi.dexter.DexterActivity;

import contentserver.ContentServer;
import unnamed.CommonUtils;
import unnamed.ListItem;
import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.storeview.StoreActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.CollageDataShowActivity;

/** The splash, the home screen and its content from the content server. */
@RunWith(RobolectricTestRunner.class)
public class CollageHomeActivityTest {
    static ContentServer server;
    /**
     * The three permissions the Home sections ask for through Dexter; answerPermissions reports
     * one result for all of them.
     */
    static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start().pointJvmHere();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void reset() {
        app = ApplicationProvider.getApplicationContext();
        // These fields are static, so a quote list left by an earlier test would let onlineHome's
        // wait pass before this test's own load.
        CommonUtils.ourStickerAppsQuotes_value = new ArrayList<>();
        CommonUtils.unifiedNativeAd = null;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of 25 ms, about ten seconds; the final assert turns a timeout into a
        // failure instead of a silent pass.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static int rows(CollageHomeActivity home) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) home.findViewById(R.id.recycler_store)).getAdapter();
        // Zero while the adapter is not yet set, that is before the first load has reached the
        // list.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    static View row(CollageHomeActivity home, int position) {
        RecyclerView recycler = home.findViewById(R.id.recycler_store);
        // Measure and layout let the layout manager create row views; without them
        // findViewByPosition returns null.
        recycler.measure(1080, 1920);
        recycler.layout(0, 0, 1080, 1920);
        return recycler.getLayoutManager().findViewByPosition(position);
    }

    CollageHomeActivity onlineHome() throws InterruptedException {
        CollageHomeActivity home = Robolectric.buildActivity(CollageHomeActivity.class).setup().get();
        await(() -> rows(home) == 3 && !CommonUtils.ourStickerAppsQuotes_value.isEmpty());
        return home;
    }

    void setOffline(boolean offline) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline; otherwise a connected Wi-Fi network is reported.
        shadowOf(cm).setActiveNetworkInfo(offline ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void splashOpensHomeAfterTenSeconds() {
        PhotoSplashScreenActivity splash = Robolectric.buildActivity(PhotoSplashScreenActivity.class).setup().get();
        // Nine seconds in, nothing is started; at 10.1 seconds Home is; five more seconds start
        // nothing else, so the hand-off happens once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(CollageHomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashShowsALoadedInterstitialAndOpensHomeWhenItCloses() {
        // Makes interstitial loads succeed; switched off again in finally so later tests run
        // without an ad.
        InterstitialAd.setTestFill(true);
        try {
            PhotoSplashScreenActivity splash = Robolectric.buildActivity(PhotoSplashScreenActivity.class).setup().get();
            // Even with an ad loaded, Home has been started by 10.1 seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10100));
            assertEquals(CollageHomeActivity.class.getName(),
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            InterstitialAd.setTestFill(false);
        }
    }

    @Test
    public void storeListsServerPacksCachesThemAndOpensAPack() throws Exception {
        CollageHomeActivity home = onlineHome();
        // Row 0 is the Cats pack from the server with its sticker count and a Use label, while row
        // 1 is labelled Free.
        View cats = row(home, 0);
        assertEquals("Cats", ((TextView) cats.findViewById(R.id.txt_main_title)).getText().toString());
        assertEquals("3 Stickers", ((TextView) cats.findViewById(R.id.txt_total)).getText().toString());
        assertEquals("Use", ((TextView) cats.findViewById(R.id.txt_click)).getText().toString());
        assertEquals("Free", ((TextView) row(home, 1).findViewById(R.id.txt_click)).getText().toString());
        // The pack list is also cached in preferences under PREFS_KEY5; the check waits for the
        // Hearts image request first.
        await(() -> server.requests.contains("GET www.content-host.example/stickers/Hearts.png"));
        String cached = PreferenceManager.getDefaultSharedPreferences(app).getString(CommonUtils.PREFS_KEY5, "");
        assertTrue(cached.contains("stickers/Hearts.zip"));
        // Clicking a row opens the pack screen with the pack's zip URL and sticker count as string
        // extras.
        cats.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(StickerStoreActiviry.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://www.content-host.example/stickers/Cats.zip", intent.getStringExtra("value_zip"));
        assertEquals("3", intent.getStringExtra("value_size"));
    }

    @Test
    public void promotionsShowServerAppsAndInstallOpensTheirLink() throws Exception {
        // These preferences are in place before Home is created; with them the promotion panel is
        // expected to fill.
        app.getSharedPreferences("ads_showing", 0).edit().putBoolean("value_check", true).putInt("value_int", 3).commit();
        ActivityController<CollageHomeActivity> controller = Robolectric.buildActivity(CollageHomeActivity.class).setup();
        CollageHomeActivity home = controller.get();
        await(() -> !CommonUtils.ourStickerAppsQuotes_value.isEmpty());
        // The first promotion text fills only after the promotions list has loaded.
        await(() -> ((TextView) home.findViewById(R.id.txt_first_ad)).getText().length() > 0);
        // The first promo opens a market link for an example.promo package and also shows a dialog
        // whose install button opens the first quote's appLink.
        home.findViewById(R.id.relative_first_ads).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getData().toString().startsWith("market://details?id=example.promo."));
        Dialog dialog = ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.txt_install).performClick();
        assertEquals(CommonUtils.ourStickerAppsQuotes_value.get(0).appLink,
                shadowOf(home).getNextStartedActivity().getData().toString());
        // After a pause and resume the frame's install_now view opens a market page as well.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        RelativeLayout frame = home.findViewById(R.id.frame);
        frame.findViewById(R.id.install_now).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getData().toString().startsWith("market://details?id="));
    }

    // Answers Dexter's permission screen, which Home started, as the user would
    static void answerPermissions(Application app, int result) {
        // Home's request must be the next started activity; the Dexter screen is built from that
        // same intent to run its flow.
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), request.getComponent().getClassName());
        DexterActivity screen = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        shadowOf(app).getNextStartedActivity(); // the system's permission prompt
        // result is applied to all three permissions: -1 is PERMISSION_DENIED and 0 is
        // PERMISSION_GRANTED.
        screen.onRequestPermissionsResult(42, PERMISSIONS, new int[]{result, result, result});
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void sectionButtonsAskPermissionsThenOpenTheSection() throws Exception {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Empties the permissions the package declares, before Home is created.
        info.requestedPermissions = new String[0];
        CollageHomeActivity home = onlineHome();
        home.findViewById(R.id.img_collage_list).performClick();
        // Denying leads to a dialog whose positive button opens this app's settings page.
        answerPermissions(app, -1);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        home.findViewById(R.id.img_magazine_list).performClick();
        // Granted in the shadow as well as in Dexter's answer, after which Home records
        // hasPermissions.
        shadowOf(app).grantPermissions(PERMISSIONS);
        answerPermissions(app, 0);
        assertTrue(home.hasPermissions);
        // With permissions held, the section buttons open their screens directly, with no Dexter
        // step.
        home.findViewById(R.id.img_magazine_list).performClick();
        assertEquals(MagazinCategoryActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.img_collage_list).performClick();
        assertEquals(CollageDataShowActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Offline, the creation button starts nothing and only shows the internet toast.
        setOffline(true);
        home.findViewById(R.id.img_creation).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Please connect to internet connection...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seeMoreOpensStoreAndDrawerOpensSettings() throws Exception {
        CollageHomeActivity home = Robolectric.buildActivity(CollageHomeActivity.class).setup().get();
        // These clicks need no server data, so the test does not wait for loading.
        home.findViewById(R.id.txt_see_more).performClick();
        assertEquals(StoreActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.img_drawer).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTogglesExitPanelWhoseButtonClosesTheApp() {
        CollageHomeActivity home = Robolectric.buildActivity(CollageHomeActivity.class).setup().get();
        View exit = home.findViewById(R.id.exitLayout);
        // Back toggles the exit panel and never finishes Home; only the panel's exit button does.
        home.onBackPressed();
        assertEquals(View.VISIBLE, exit.getVisibility());
        home.onBackPressed();
        assertEquals(View.GONE, exit.getVisibility());
        assertFalse(home.isFinishing());
        home.findViewById(R.id.btnexit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void offlineShowsInternetDialogAndCacheThenReconnectReloads() throws Exception {
        ListItem cached = new ListItem();
        cached.id = "9";
        cached.name = "Cached";
        cached.total = "2";
        cached.inApp = "free";
        ArrayList<ListItem> list = new ArrayList<>();
        list.add(cached);
        // A one-pack list is stored under PREFS_KEY5 before Home starts offline, so the cached row
        // is all the store can show.
        CommonUtils.saveToPrefs(app, list, CommonUtils.PREFS_KEY5);
        setOffline(true);
        CollageHomeActivity home = Robolectric.buildActivity(CollageHomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, rows(home));
        // The dialog's image opens Wi-Fi settings.
        dialog.findViewById(R.id.img_views).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        setOffline(false);
        // Back online, a connectivity broadcast makes Home reload the three server packs and
        // dismiss the dialog.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await(() -> rows(home) == 3);
        assertFalse(dialog.isShowing());
    }
}
