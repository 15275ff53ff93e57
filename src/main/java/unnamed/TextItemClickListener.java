/*
 * Forwards one row's taps to the adapter's listener, using the position fixed when this object was
 * built.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.TextItemAdapter;

/**
 * A row of TextItemAdapter was tapped: its listener gets the row's position.
 */
public class TextItemClickListener implements View.OnClickListener {
    public final TextItemAdapter adapter;
    public final int position;

    public TextItemClickListener(TextItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at tap time, so a listener swapped into the adapter later is the
        // one that gets called.
        adapter.listener.itemClick(view, position);
    }
}
