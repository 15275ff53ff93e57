/*
 * Shared state lives in CommonUtils: position indexes imageFolders, and the chosen folder's path
 * is written to searchQuery before the grid reloads. The title and the collapse arrow on the
 * activity are updated along the way.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.LoadPicAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MegazinGalleryActivity;

/**
 * A folder was picked in the magazine picker: its pictures are listed and the folder list closes.
 */
public class PicAdapterListener implements LoadPicAdapter.LoadDataAdapterListener {
    public final MegazinGalleryActivity activity;

    public PicAdapterListener(MegazinGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickItem(View view, int position) {
        ImageFolder folder = CommonUtils.imageFolders.get(position);
        CommonUtils.searchQuery = folder.path;
        // A folder named Camera with 42 pictures shows as "Camera(42)", with no space before the
        // bracket.
        activity.appNameText.setText(folder.name + "(" + folder.count + ")");
        // The list collapses only when it is showing, so the arrow resets to "down" only when the
        // list actually collapses.
        if (activity.catLayout.getVisibility() == View.VISIBLE) {
            activity.TopUp(activity.catLayout);
            activity.upButton.setImageResource(velderex.postermaker.photomixer.photoeditor.collage.R.drawable.down);
        }
        // Called last, once searchQuery and the title hold the new folder.
        activity.loadGalleryImages();
    }
}
