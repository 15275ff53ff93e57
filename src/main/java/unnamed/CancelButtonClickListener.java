/*
 * Closes the template download dialog and clears the activity's downloading flag, which leaves the
 * user on the template grid.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MegazinDataShowActivity;

/**
 * The download dialog's cancel button once the download has ended: closes the dialog and stays on
 * the template grid.
 */
public class CancelButtonClickListener implements View.OnClickListener {
    public final MegazinDataShowActivity.DownloadTask task;

    public CancelButtonClickListener(MegazinDataShowActivity.DownloadTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        task.alertDialog.dismiss();
        // The flag is reset after the dialog closes, so the grid no longer treats a download as
        // running.
        task.activity().isdowning = false;
    }
}
