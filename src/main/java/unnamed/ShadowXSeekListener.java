/*
 * Adds nothing to ShadowBlurSeekListener, so moving the x bar reruns the shared redraw, which
 * reads the x bar itself.
 */
package unnamed;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Format panel, shadow x bar: the text shadow is drawn again with it.
 */
public class ShadowXSeekListener extends ShadowBlurSeekListener {
    public ShadowXSeekListener(MagazinEditActivity activity) {
        super(activity);
    }
}
