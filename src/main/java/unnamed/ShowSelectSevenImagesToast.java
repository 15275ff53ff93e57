/*
 * Adds nothing to ShowSelectImagesToast; the count in the message comes from
 * CommonUtils.pickCount, not from the Seven in the name.
 */
package unnamed;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.CollageGalleryActivity;

/** "Please Select N Images" for the picker's Done; N is CommonUtils.pickCount. */
public class ShowSelectSevenImagesToast extends ShowSelectImagesToast {
    public ShowSelectSevenImagesToast(CollageGalleryActivity activity) {
        super(activity);
    }
}
