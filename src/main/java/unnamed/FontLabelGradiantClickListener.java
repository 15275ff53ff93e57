/*
 * Forwards a tap on one FontLAbelGradiantAdapter row to the adapter's listener. The row position
 * was fixed when this listener was made.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.FontLAbelGradiantAdapter;

/**
 * A row of FontLAbelGradiantAdapter was tapped: its listener gets the row's position.
 */
public class FontLabelGradiantClickListener implements View.OnClickListener {
    public final FontLAbelGradiantAdapter adapter;
    public final int position;

    public FontLabelGradiantClickListener(FontLAbelGradiantAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.itemClick(view, position);
    }
}
