/*
 * Loads the saved image into the share screen's preview and then reveals the overlay that holds
 * it.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.Glide;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.share.PhotoShareNewActivity;

/**
 * Tapping the saved image on the share screen shows it large in the overlay (Back hides it).
 */
public class ImageClickListener implements View.OnClickListener {
    public final PhotoShareNewActivity activity;

    public ImageClickListener(PhotoShareNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Glide loads asynchronously, so the overlay may appear before the image is drawn.
        Glide.with(activity).load(CommonUtils.datapath).into(activity.previewImage);
        activity.overlayLayout.setVisibility(View.VISIBLE);
    }
}
