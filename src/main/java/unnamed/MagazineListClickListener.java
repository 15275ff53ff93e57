/*
 * Reuses CollageListClickListener's click handling as it stands for the magazine list button; the
 * only code here is a constructor passing the home activity up.
 */
package unnamed;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.CollageHomeActivity;

/**
 * Home's img_magazine_list button: asks for the storage and camera permissions until they are granted, then
 * opens its section (after an interstitial when one is due).
 */
public class MagazineListClickListener extends CollageListClickListener {

    public MagazineListClickListener(CollageHomeActivity activity) {
        super(activity);
    }
}
