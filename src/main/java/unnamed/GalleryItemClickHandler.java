/*
 * Forwards a tap on a saved image to the gallery adapter's listener. The image's position was
 * fixed when this handler was made.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.PhotoCustomeGalleryAdapter;

/**
 * A saved image's tap, handed to the adapter's listener with the image's position.
 */
public class GalleryItemClickHandler implements View.OnClickListener {
    public final PhotoCustomeGalleryAdapter adapter;
    public final int position;

    public GalleryItemClickHandler(PhotoCustomeGalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // If no listener is set, the tap is ignored.
        if (adapter.listener != null) {
            adapter.listener.onClick(view, position);
        }
    }
}
