/*
 * The collage picker's version of the folder tap. It updates CommonUtils.searchQuery and the title
 * the same way, but collapses the folder list unconditionally.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.CollageGalleryActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.LoadPicAdapter;

/** Picker: a folder row opens that folder's images and closes the folder list. */
public class PicItemClickListener implements LoadPicAdapter.LoadDataAdapterListener {
    public final CollageGalleryActivity activity;

    public PicItemClickListener(CollageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickItem(View view, int position) {
        // position indexes CommonUtils.imageFolders; an index outside that list throws.
        ImageFolder folder = CommonUtils.imageFolders.get(position);
        CommonUtils.searchQuery = folder.path;
        activity.titleText.setText(folder.name + "(" + folder.count + ")");
        // Unlike the magazine picker, there is no visibility check, so TopUp runs even if the list
        // is already hidden.
        activity.TopUp(activity.catLayout);
        activity.upImage.setImageResource(velderex.postermaker.photomixer.photoeditor.collage.R.drawable.down);
        activity.loadGalleryImages();
    }
}
