/*
 * Handles a tap on a gallery item in the creations screen. It looks up the tapped item's path by
 * position, stores it in two static CommonUtils fields and then starts the share activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.CreationShareActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.PhotoCustomeGalleryAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.creation.PhotoMyCreationActivity;

public class GalleryItemClickListener implements PhotoCustomeGalleryAdapter.CustomeGalleryAdapterListener {
    public final PhotoMyCreationActivity activity;

    public GalleryItemClickListener(PhotoMyCreationActivity photoMyCreationActivity) {
        this.activity = photoMyCreationActivity;
    }

    @Override
    public void onClick(View view, int position) {
        // position must be a valid index into items, or get throws.
        CommonUtils.datapath = this.activity.items.get(position);
        CommonUtils.savedImagePath = this.activity.items.get(position);
        // The launch comes after both static fields are set.
        this.activity.startActivity(new Intent(this.activity.context, CreationShareActivity.class));
    }
}
