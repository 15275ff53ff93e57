/*
 * Runs the app from its splash screen to the screen the splash hands off to, under Robolectric
 * with native graphics so views draw real pixels. start brings up the content server, builds the
 * splash, advances the main looper past its hand-off delay, then builds whichever activity the
 * splash started, from that same intent. Once the home screen's background loading has had time to
 * settle, both screens go through snap and the server is stopped.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import contentserver.ContentServer;

/**
 * The app's start (README "Start the app"): mvn test -Dtest=AppStart. Robolectric hosts the app,
 * the content server answers its requests, and each screen reached is written to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        ContentServer server = ContentServer.start().pointJvmHere();
        Activity splash = Robolectric.buildActivity(PhotoSplashScreenActivity.class).setup().get();
        snap(splash, "1-splash");
        // 10100 ms is just past the splash's ten-second delay; CollageHomeActivityTest shows
        // nothing started at nine seconds and Home started at 10.1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The class comes from the started intent, so the run follows whatever the splash actually
        // opens.
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // About three seconds of real time (120 rounds of 25 ms), idling the main looper each
        // round so results from background threads are delivered before the snapshot.
        for (int i = 0; i < 120; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Showing: " + home.getClass().getName());
        snap(home, "2-home");
        server.stop();
    }

    /**
     * Lays the window's decor view out at exactly 1080x1920 and draws it into a bitmap of the same
     * size; the screens.dir system property overrides the output folder.
     */
    static void snap(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + new File(dir, name + ".png"));
    }
}
