/*
 * Handler for the download dialog's check button. It closes the dialog, clears the downloading
 * flag and hands over to showInterstitialThen with the "gallerypass" key.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MegazinDataShowActivity;

/**
 * The download dialog's check button, once the template is unpacked: closes the dialog and goes
 * on to the photo picker.
 */
public class CheckButtonClickListener implements View.OnClickListener {
    public final MegazinDataShowActivity.DownloadTask task;

    public CheckButtonClickListener(MegazinDataShowActivity.DownloadTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        task.alertDialog.dismiss();
        MegazinDataShowActivity activity = task.activity();
        // The flag is reset before moving on, the same way the cancel button resets it.
        activity.isdowning = false;
        activity.showInterstitialThen(activity, "gallerypass");
    }
}
