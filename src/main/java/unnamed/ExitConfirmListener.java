/*
 * Handles the exit dialog's exit button. The dialog is dismissed, then the editor runs its
 * "onbackManage" action through runWithAd.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Exit dialog, exit button: the dialog closes and the editor returns to the picker (after an
 * interstitial when one is due).
 */
public class ExitConfirmListener implements View.OnClickListener {
    public final MagazinEditActivity activity;
    public final AlertDialog dialog;

    public ExitConfirmListener(MagazinEditActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so it is not still showing over the ad or the next
        // screen.
        dialog.dismiss();
        activity.runWithAd(activity, "onbackManage");
    }
}
