/*
 * Dismisses a dialog when it runs, but only while that dialog is still showing and its activity is
 * not finishing.
 */
package unnamed;

import android.app.Dialog;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

/** Closes the swap hint. */
public class SwapDialogDismissRunnable implements Runnable {
    public final ProcessActivity activity;
    public final Dialog dialog;

    public SwapDialogDismissRunnable(ProcessActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // If either check fails there is nothing left to close, so run does nothing.
        if (dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
