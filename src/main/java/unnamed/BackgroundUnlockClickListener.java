/*
 * Stores the wait dialog returned by UnlockClickListener.showWaitDialog on the activity, so later
 * callbacks can reach it, then starts adTimer.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.backgroundpack.BackgroundStoreActiviry;

/**
 * The background pack screen's Unlock button: opens the waiting dialog that the rewarded-ad
 * callbacks dismiss, then starts the timer that loads and shows the ad.
 */
public class BackgroundUnlockClickListener implements View.OnClickListener {
    public final BackgroundStoreActiviry activity;

    public BackgroundUnlockClickListener(BackgroundStoreActiviry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is stored before the timer starts, so progressDialog is already set when the
        // timer's callbacks run.
        activity.progressDialog = UnlockClickListener.showWaitDialog(activity);
        activity.adTimer.start();
    }
}
