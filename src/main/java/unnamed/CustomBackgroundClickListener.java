/*
 * Opens the gallery picker so the collage editor can take one photo as its background.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.CollageGalleryActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class CustomBackgroundClickListener implements View.OnClickListener {
    public final ProcessActivity activity;

    public CustomBackgroundClickListener(ProcessActivity activity) {
        this.activity = activity;
    }

    /** One photo from the picker becomes the background (result 5623). */
    @Override
    public void onClick(View view) {
        // The shared pick limit is set to one and a new empty path list replaces the old one, so
        // photos picked earlier do not carry into this pick.
        CommonUtils.pickCount = 1;
        CommonUtils.pickedPaths = new ArrayList<>();
        // The picker's answer comes back to this ProcessActivity's onActivityResult under request
        // code 5623.
        activity.startActivityForResult(new Intent(activity, CollageGalleryActivity.class), 5623);
    }
}
