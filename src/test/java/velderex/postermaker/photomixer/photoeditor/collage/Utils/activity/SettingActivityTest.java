/*
 * Clicks each row of the settings screen and checks the intent it starts or its effect on the
 * cache folder. The activity is built in a field initializer, so every test method gets a fresh
 * screen; click presses a view and takes the next started activity, which is null if nothing was
 * started.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.TimeUnit;

import unnamed.CommonUtils;
import velderex.postermaker.photomixer.photoeditor.collage.R;

/** The Settings rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

    Intent click(int id) {
        settings.findViewById(id).performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void rowsOpenMarketPrivacyAndShare() {
        // Rate opens the Play Store page of the app's own package.
        assertEquals("market://details?id=" + settings.getPackageName(), click(R.id.lin_rate).getDataString());
        assertEquals(CommonUtils.PRIVACY_POLICY, click(R.id.line_privacy).getDataString());
        // The ACTION_SEND intent is wrapped inside the started one, so it is read from
        // EXTRA_INTENT.
        Intent share = click(R.id.lin_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + settings.getPackageName()));
    }

    @Test
    public void sevenDateRowRemovesCacheOlderThanSevenDaysAndBackCloses() throws Exception {
        File old = new File(settings.getCacheDir(), "old.jpg");
        File fresh = new File(settings.getCacheDir(), "fresh.jpg");
        assertTrue(old.createNewFile() && fresh.createNewFile());
        // Ages of 8 and 6 days straddle the seven-day cut-off, so exactly one file should go.
        old.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8));
        fresh.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6));
        settings.findViewById(R.id.btn_seven_date).performClick();
        assertFalse(old.exists());
        assertTrue(fresh.exists());
        // The back button is found as an ImageButton child of the toolbar; pressing it finishes
        // the screen.
        for (int i = 0; i < settings.toolbar.getChildCount(); i++) {
            if (settings.toolbar.getChildAt(i) instanceof ImageButton) {
                settings.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(settings.isFinishing());
    }
}
