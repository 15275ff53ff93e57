package unnamed;

import android.view.View;
import android.widget.Toast;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.CollageGalleryActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.LoadGalleryAdapter;

/**
 * Picker: a tap adds the image to CommonUtils.folderNames or takes it out again; no more than
 * CommonUtils.gridspanCount images can be picked.
 */
public class CollageImageClickListener implements LoadGalleryAdapter.LoadGalleryAdapterListener {
    public final CollageGalleryActivity activity;

    public CollageImageClickListener(CollageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickItem(View view, int position) {
        String path = CommonUtils.imageList.get(position).path;
        if (CommonUtils.folderNames.contains(path)) {
            CommonUtils.folderNames.remove(path);
        } else if (CommonUtils.folderNames.size() >= CommonUtils.gridspanCount) {
            Toast.makeText(activity.context, "You can select only " + CommonUtils.gridspanCount + " Images", Toast.LENGTH_SHORT).show();
            return;
        } else {
            CommonUtils.folderNames.add(path);
        }
        CollageGalleryActivity.selectedCountText.setText(String.valueOf(CommonUtils.folderNames.size()));
        CollageGalleryActivity.galleryAdapter.notifyItemChanged(position);
    }
}
