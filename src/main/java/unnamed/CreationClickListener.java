/*
 * Gives the home screen's creation button the same click handling as CollageListClickListener,
 * with no changes; it only passes the home activity up.
 */
package unnamed;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.CollageHomeActivity;

/**
 * Home's img_creation button: asks for the storage and camera permissions until they are granted, then
 * opens its section (after an interstitial when one is due).
 */
public class CreationClickListener extends CollageListClickListener {

    public CreationClickListener(CollageHomeActivity activity) {
        super(activity);
    }
}
