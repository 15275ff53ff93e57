/*
 * Click handler that resets the shared picker state for a single-image pick and opens the collage
 * gallery so that it returns a result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.CollageGalleryActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class CollageGalleryLauncher implements View.OnClickListener {
    public final ProcessActivity activity;

    public CollageGalleryLauncher(ProcessActivity processActivity){
        this.activity = processActivity;
    }



    @Override
    public void onClick(View v) {
        // Picker state lives in static CommonUtils fields, so it is reset before launching: the
        // gallery then sees a pick count of 1 and an empty path list.
        CommonUtils.shop_views_tag = "not";
        CommonUtils.pickCount = 1;
        CommonUtils.pickedPaths = new ArrayList<>();

        Intent intent = new Intent(activity, CollageGalleryActivity.class);
        // The result comes back to ProcessActivity's onActivityResult tagged with request code
        // 5123.
        activity.startActivityForResult(intent, 5123);
    }
}
