/*
 * Opens the filter list from the collage editor's toolbar. The editor flag is set, open panels are
 * closed, the static header and toolbar are hidden, and the colour panel is shown to hold the
 * list.
 */
package unnamed;

import android.view.View;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class FilterButtonClickListener implements View.OnClickListener {
    public final ProcessActivity activity;

    public FilterButtonClickListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Filters from the toolbar apply to every piece.
        activity.applyToOriginal = false;
        // closePanels runs before the colour panel is made visible, so that panel stays open.
        activity.closePanels();
        ProcessActivity.headerLayout.setVisibility(View.GONE);
        ProcessActivity.toolbarLayout.setVisibility(View.GONE);
        activity.colorPanel.setVisibility(View.VISIBLE);
        ProcessActivity.loadFilters(activity);
    }
}
