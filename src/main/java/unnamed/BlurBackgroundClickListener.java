/*
 * Forwards a tap on the blur-background control to the processing screen, which then opens its
 * background photo choice in blurred mode.
 */
package unnamed;

import android.view.View;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class BlurBackgroundClickListener implements View.OnClickListener {
    public final ProcessActivity activity;

    public BlurBackgroundClickListener(ProcessActivity activity) {
        this.activity = activity;
    }

    /** One of the collage photos, blurred, becomes the background. */
    @Override
    public void onClick(View view) {
        // Passing true selects the blurred variant.
        activity.openBackgroundPhotos(true);
    }
}
