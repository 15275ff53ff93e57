/*
 * Forwards a tap to the editing screen's openBackgroundPhotos; all the work happens there, and
 * this listener only fixes the argument to false.
 */
package unnamed;

import android.view.View;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class SelectBackgroundClickListener implements View.OnClickListener {
    public final ProcessActivity activity;

    public SelectBackgroundClickListener(ProcessActivity activity) {
        this.activity = activity;
    }

    /** One of the collage photos, as it is, becomes the background. */
    @Override
    public void onClick(View view) {
        activity.openBackgroundPhotos(false);
    }
}
