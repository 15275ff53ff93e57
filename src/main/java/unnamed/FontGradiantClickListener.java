/*
 * Forwards a tap on one FontGradiantAdapter row to the adapter's listener. The position was fixed
 * when this listener was made.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.FontGradiantAdapter;

/**
 * A row of FontGradiantAdapter was tapped: its listener gets the row's position.
 */
public class FontGradiantClickListener implements View.OnClickListener {
    public final FontGradiantAdapter adapter;
    public final int position;

    public FontGradiantClickListener(FontGradiantAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.itemClick(view, position);
    }
}
