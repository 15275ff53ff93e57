/*
 * Adds nothing to ShadowBlurSeekListener, so moving the y bar reruns the shared redraw, which
 * reads the y bar itself.
 */
package unnamed;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Format panel, shadow y bar: the text shadow is drawn again with it.
 */
public class ShadowYSeekListener extends ShadowBlurSeekListener {
    public ShadowYSeekListener(MagazinEditActivity activity) {
        super(activity);
    }
}
