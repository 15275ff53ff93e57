/*
 * One instance is created per cell with the adapter and that cell's position. It forwards a tap to
 * the adapter's listener through itemClick and ignores the tap when no listener is set.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.backgroundpack.BackgroundStoreAdapter;

/**
 * A background cell's tap, handed to the adapter's listener with the cell's position.
 */
public class BackgroundStoreItemClickHandler implements View.OnClickListener {
    public final BackgroundStoreAdapter adapter;
    public final int position;

    public BackgroundStoreItemClickHandler(BackgroundStoreAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // listener is read at click time, so a listener set after the cell was bound still
        // receives taps.
        if (adapter.listener != null) {
            adapter.listener.itemClick(view, position);
        }
    }
}
