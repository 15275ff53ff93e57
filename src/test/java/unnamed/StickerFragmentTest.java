/*
 * Drives the sticker panel fragment inside a Robolectric FragmentActivity with native graphics, so
 * that real PNG files can be written and decoded. A pack counts as downloaded once its images sit
 * under the app's files directory, and as unlocked when it is free or has an entry in the
 * "uvs_sticker" preferences. Clicking the lock opens the pack screen, and the panel checks the
 * pack again when that screen returns a result. The two tests cover the unlocked path, where a
 * click adds a sticker to the picture, and the locked path.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.StickerStoreActiviry;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.stickerview1.stickerview.StickerView1;

/** The editors' sticker panel: a downloaded free or unlocked pack's stickers go onto the picture; others show a lock. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerFragmentTest {

    /**
     * Writes one 8 by 8 PNG as 1.png under files/temp/<name>/<name>, the folder the panel lists
     * for that pack; an existing folder is fine since the mkdirs result is not checked.
     */
    private static void unpack(Activity activity, String name) throws Exception {
        File folder = new File(activity.getFilesDir(), "temp/" + name + "/" + name);
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, "1.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Builds a one-sticker pack with the given name and inApp value and passes it under the "data"
     * key.
     */
    private static StickerFragment panel(FragmentActivity activity, String name, String inApp) {
        ListItem pack = new ListItem();
        pack.id = "102";
        pack.name = name;
        pack.link = "http://www.content-host.example/stickers/" + name + ".zip";
        pack.total = "1";
        pack.inApp = inApp;
        Bundle args = new Bundle();
        args.putSerializable("data", pack);
        StickerFragment fragment = new StickerFragment();
        fragment.setArguments(args);
        // commitNow creates the fragment's views at once, so its fields are set when this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind its items, so a
        // view holder exists for the click later on.
        fragment.recyclerView.measure(0, 0);
        fragment.recyclerView.layout(0, 0, 1080, 1920);
        return fragment;
    }

    @Test
    public void aDownloadedPacksStickerGoesOntoThePicture() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The stickerView field is static and the click adds to it, so it must be set before the
        // click; the static value also carries over to later tests.
        MagazineMaskLayout.stickerView = new StickerView1(activity);
        unpack(activity, "Cats");
        StickerFragment fragment = panel(activity, "Cats", "free");
        // A free pack on disk hides the lock container.
        assertEquals(View.GONE, fragment.container.getVisibility());
        RecyclerView grid = fragment.recyclerView;
        assertEquals(1, grid.getAdapter().getItemCount());
        // Clicking the only item puts its image on the picture as a sticker.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(1, MagazineMaskLayout.stickerView.stickers.size());
    }

    @Test
    public void aPackNotOnDiskShowsItsLockAndOpensThePackScreen() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A pro pack with no files on disk shows its lock.
        StickerFragment fragment = panel(activity, "Hearts", "pro");
        assertEquals(View.VISIBLE, fragment.container.getVisibility());
        // The lock click starts the pack screen with the inApp value under "pro" and the pack name
        // under "value_name".
        fragment.unlockLayout.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StickerStoreActiviry.class.getName(), intent.getComponent().getClassName());
        assertEquals("pro", intent.getStringExtra("pro"));
        assertEquals("Hearts", intent.getStringExtra("value_name"));

        // on disk (the pack screen downloads it) but not unlocked: still locked
        unpack(activity, "Hearts");
        // The files are on disk now but the pack is pro and has no preference entry, so the
        // returned result still leaves it locked.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, fragment.container.getVisibility());
        // The current time is stored under the pack's name in "uvs_sticker", the entry that marks
        // the pack as unlocked.
        activity.getSharedPreferences("uvs_sticker", 0).edit()
                .putString("Hearts", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date())).commit();
        fragment.unlockLayout.performClick();
        // A second round trip through the pack screen makes the panel check the pack again, this
        // time finding both the files and the unlock.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals(View.GONE, fragment.container.getVisibility());
        assertEquals(1, fragment.recyclerView.getAdapter().getItemCount());
        // The grid shows the one sticker through the fragment's own adapter.
        assertSame(fragment.adapter, fragment.recyclerView.getAdapter());
    }
}
