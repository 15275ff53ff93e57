/*
 * Passes a tap on one dataListAdapter row to the adapter's listener. The position is fixed when
 * the listener is made, so the row must be bound again if it moves.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.dataListAdapter;

/**
 * A row of dataListAdapter was tapped: its listener gets the row's position.
 */
public class DataListClickListener implements View.OnClickListener {
    public final dataListAdapter adapter;
    public final int position;

    public DataListClickListener(dataListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.itemClick(view, position);
    }
}
