/*
 * Permission dialog button that closes the dialog and hands the user to the system settings screen
 * through CollageHomeActivity.openAppSettings.
 */
package unnamed;

import android.content.DialogInterface;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.CollageHomeActivity;

/**
 * "GOTO SETTINGS" in the permission dialog: opens this app's system settings page.
 */
public class OpenSettingsListener implements DialogInterface.OnClickListener {

    public final CollageHomeActivity activity;

    public OpenSettingsListener(CollageHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel, rather than dismiss, also fires any cancel listener set on the dialog before it
        // closes.
        dialog.cancel();
        CollageHomeActivity.openAppSettings(activity);
    }
}
