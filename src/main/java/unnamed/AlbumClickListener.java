/*
 * Works through static state. It sets CommonUtils.pickerMode, starts the gallery for a result from
 * the activity stored in MagazineMaskLayout.mActivity, then dismisses the dialog stored in
 * MagazineMaskLayout.mDialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MegazinGalleryActivity;

/**
 * Slot dialog, Album: opens the picker for one photo ("fragi" mode); the editor puts it in the
 * selected slot when the picker returns (request 9955).
 */
public class AlbumClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // The mode is set before the gallery starts, so it is already in place when the picker
        // opens.
        CommonUtils.pickerMode = "fragi";
        MagazineMaskLayout.mActivity.startActivityForResult(new Intent(MagazineMaskLayout.mActivity, MegazinGalleryActivity.class), 9955);
        MagazineMaskLayout.mDialog.dismiss();
    }
}
