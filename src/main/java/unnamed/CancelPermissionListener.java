/*
 * Dialog button handler that only cancels the permission dialog. Nothing asks for the permission
 * again from here.
 */
package unnamed;

import android.content.DialogInterface;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.CollageHomeActivity;

/**
 * "Cancel" in the permission dialog.
 */
public class CancelPermissionListener implements DialogInterface.OnClickListener {

    public final CollageHomeActivity activity;

    public CancelPermissionListener(CollageHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel() also notifies any cancel listener set on the dialog before it dismisses the
        // dialog.
        dialog.cancel();
    }
}
