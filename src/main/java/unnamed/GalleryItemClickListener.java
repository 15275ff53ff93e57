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
    public void onClick(View view, int i) {
        CommonUtils.datapath = this.activity.items.get(i);
        CommonUtils.savedImagePath = this.activity.items.get(i);
        this.activity.startActivity(new Intent(this.activity.context, CreationShareActivity.class));
    }
}
