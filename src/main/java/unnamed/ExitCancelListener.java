/*
 * Handles the exit dialog's cancel button by closing only the dialog. The editor's state is left
 * as it was.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Exit dialog, cancel button: the dialog closes and editing goes on.
 */
public class ExitCancelListener implements View.OnClickListener {
    public final MagazinEditActivity activity;
    public final AlertDialog dialog;

    public ExitCancelListener(MagazinEditActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
