/*
 * Sends the settings toolbar's back arrow through the activity's onBackPressed, so the arrow
 * behaves exactly like the system back key, including any override.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.SettingActivity;

/**
 * Settings toolbar's back arrow: back to Home.
 */
public class SettingBackListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingBackListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
