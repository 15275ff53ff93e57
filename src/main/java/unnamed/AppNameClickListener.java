/*
 * Toggles the gallery's folder list. When the list is visible, TopUp runs on it and the arrow
 * shows down; otherwise the arrow shows up and TopDown runs.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MegazinGalleryActivity;

/**
 * The picker's title opens or closes the folder list, turning the arrow beside it.
 */
public class AppNameClickListener implements View.OnClickListener {
    public final MegazinGalleryActivity activity;

    public AppNameClickListener(MegazinGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The current visibility decides the direction, so repeated taps alternate between the two
        // branches.
        if (activity.catLayout.getVisibility() == View.VISIBLE) {
            activity.TopUp(activity.catLayout);
            activity.upButton.setImageResource(R.drawable.down);
        } else {
            activity.upButton.setImageResource(R.drawable.up);
            activity.TopDown(activity.catLayout);
        }
    }
}
