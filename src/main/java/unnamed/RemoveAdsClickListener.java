/*
 * Closes the reward dialog from its close row and changes nothing else, so the filter stays
 * locked; a null activity makes the tap do nothing.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Reward dialog, the close row: the dialog closes and the filter stays locked.
 */
public class RemoveAdsClickListener implements View.OnClickListener {
    public MagazinEditActivity activity;

    public RemoveAdsClickListener(MagazinEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity != null) {
            // rewardDialog must already exist when this runs, because only dismissal happens here.
            activity.rewardDialog.dismiss();
        }
    }
}
