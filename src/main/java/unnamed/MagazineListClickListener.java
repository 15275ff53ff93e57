package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.CollageHomeActivity;

/**
 * Home's img_magazine_list button: asks for the storage and camera permissions until they are granted, then
 * opens its section (after an interstitial when one is due).
 */
public class MagazineListClickListener implements View.OnClickListener {

    public final CollageHomeActivity activity;

    public MagazineListClickListener(CollageHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.hasPermissions) {
            CollageHomeActivity.requestStoragePermissions(activity);
        } else {
            activity.showInterstitialThen(activity, view);
        }
    }
}
