/*
 * Opens the Settings screen from the home screen's drawer button. The home screen stays on the
 * back stack below Settings.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.CollageHomeActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.SettingActivity;

/**
 * Home's drawer button: opens Settings.
 */
public class DrawerClickListener implements View.OnClickListener {

    public final CollageHomeActivity activity;

    public DrawerClickListener(CollageHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
