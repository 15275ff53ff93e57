/*
 * Hands the tap to the share activity's showAdThenContinue, passing the activity as context along
 * with the tapped view; nothing else runs here.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.share.PhotoShareNewActivity;

/**
 * The share screen's home button: goes through the ad flow, which then opens the home screen.
 */
public class HomeClickListener implements View.OnClickListener {
    public final PhotoShareNewActivity activity;

    public HomeClickListener(PhotoShareNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showAdThenContinue(activity, view);
    }
}
