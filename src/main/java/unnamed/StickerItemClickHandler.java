/*
 * One handler is built for each cell, with the position fixed at creation; a tap is forwarded to
 * adapter.listener.itemClick with the tapped view and that position.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.StickerStoreAdapter;

/**
 * A sticker cell's tap, handed to the adapter's listener with the cell's position.
 */
public class StickerItemClickHandler implements View.OnClickListener {
    public final StickerStoreAdapter adapter;
    public final int position;

    public StickerItemClickHandler(StickerStoreAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at tap time, so one set after binding still receives the click;
        // with none, the tap is dropped.
        if (adapter.listener != null) {
            adapter.listener.itemClick(view, position);
        }
    }
}
