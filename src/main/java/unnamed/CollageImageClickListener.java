/*
 * Toggle handler for the collage gallery grid. It keeps the shared list of picked paths within its
 * limit and refreshes the counter and the tapped cell.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.CollageGalleryActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.LoadGalleryAdapter;

/**
 * Picker: a tap adds the image to CommonUtils.pickedPaths or takes it out again; no more than
 * CommonUtils.pickCount images can be picked.
 */
public class CollageImageClickListener implements LoadGalleryAdapter.LoadGalleryAdapterListener {
    public final CollageGalleryActivity activity;

    public CollageImageClickListener(CollageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickItem(View view, int position) {
        String path = CommonUtils.imageList.get(position).path;
        // A picked image can be unpicked even when the list is full, so the user can always swap
        // one out.
        if (CommonUtils.pickedPaths.contains(path)) {
            CommonUtils.pickedPaths.remove(path);
        } else if (CommonUtils.pickedPaths.size() >= CommonUtils.pickCount) {
            Toast.makeText(activity.context, "You can select only " + CommonUtils.pickCount + " Images", Toast.LENGTH_SHORT).show();
            return;
        } else {
            CommonUtils.pickedPaths.add(path);
        }
        CollageGalleryActivity.selectedCountText.setText(String.valueOf(CommonUtils.pickedPaths.size()));
        // Only the tapped cell is rebound, because only one path changed.
        CollageGalleryActivity.galleryAdapter.notifyItemChanged(position);
    }
}
