/*
 * Keeps the tapped picture visible in the magazine picker. It scrolls the sub-grid to the tapped
 * position.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.LoadGalleryMegazinAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MegazinGalleryActivity;

/**
 * A picture was tapped in the magazine picker (MagazineGalleryItemClickListener does the selection): the
 * grid keeps the tapped cell in view.
 */
public class GalleryAdapterListener implements LoadGalleryMegazinAdapter.LoadGalleryMegazinAdapterListener {
    public final MegazinGalleryActivity activity;

    public GalleryAdapterListener(MegazinGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickItem(View view, int position) {
        // scrollToPosition moves only as far as needed to bring that cell into view; it does not
        // animate.
        activity.subRecycler.scrollToPosition(position);
    }
}
