/*
 * Click handler that sets the gallery title to "Album" and toggles the category layout. When the
 * layout is visible it is passed to TopUp and the arrow becomes down; otherwise the arrow becomes
 * up and the layout goes to TopDown.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.CollageGalleryActivity;

public class AlbumToggleClickListener implements View.OnClickListener {
    public final CollageGalleryActivity activity;

    public AlbumToggleClickListener(CollageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The title is set on every click, when opening and when closing alike.
        this.activity.titleText.setText("Album");

        if (this.activity.catLayout.getVisibility() == View.VISIBLE) {
            this.activity.TopUp(this.activity.catLayout);
            this.activity.upImage.setImageResource(R.drawable.down);

        } else {
            this.activity.upImage.setImageResource(R.drawable.up);
            this.activity.TopDown(this.activity.catLayout);
        }
    }
}
