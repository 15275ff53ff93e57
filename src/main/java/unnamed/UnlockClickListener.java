/*
 * Starts a rewarded-ad unlock from one of two screens, chosen by the constructor that built the
 * listener. For the sticker pack screen it stores a blocking wait dialog on the activity and then
 * starts that activity's ad timer. For the magazine editor it swaps the logo for a progress bar
 * and starts the reward timer. The timers and ad callbacks that follow live in those activities.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.StickerStoreActiviry;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * The Unlock (watch video) button. On the sticker pack screen it opens the waiting dialog that the
 * rewarded-ad callbacks dismiss, then starts the timer that loads and shows the ad.
 */
public class UnlockClickListener implements View.OnClickListener {
    /**
     * Set only by the first constructor; when non-null it takes precedence in onClick.
     */
    public StickerStoreActiviry stickerActivity;

    public UnlockClickListener(StickerStoreActiviry activity) {
        this.stickerActivity = activity;
    }

    // The magazine editor's reward dialog: its progress bar replaces the logo while the ad loads.
    public MagazinEditActivity editActivity;
    public LinearLayout unlockLayout;
    public ProgressBar progressBar;
    public ImageView logo;

    public UnlockClickListener(MagazinEditActivity activity, LinearLayout unlockLayout, ProgressBar progressBar, ImageView logo) {
        this.editActivity = activity;
        this.unlockLayout = unlockLayout;
        this.progressBar = progressBar;
        this.logo = logo;
    }

    @Override
    public void onClick(View view) {
        if (stickerActivity != null) {
            // The dialog is stored before the timer starts, so it already exists for whatever
            // later dismisses it.
            stickerActivity.loadingDialog = showWaitDialog(stickerActivity);
            stickerActivity.adTimer.start();
        } else if (editActivity != null) {
            progressBar.setVisibility(View.VISIBLE);
            logo.setVisibility(View.GONE);
            editActivity.rewardTimer.start();
        }
    }

    /**
     * A non-cancelable waiting dialog (layout dialog_ad, as the share screen shows while an ad loads),
     * shown at once.
     */
    public static Dialog showWaitDialog(android.app.Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_ad);
        ((ImageView) dialog.findViewById(R.id.google_progress)).setImageResource(R.drawable.progress_bar);
        // Back presses and outside taps cannot close it; only a dismiss call from code does.
        dialog.setCancelable(false);
        dialog.show();
        // Set after show(). The transparent window background leaves only the layout's content
        // visible, without the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
