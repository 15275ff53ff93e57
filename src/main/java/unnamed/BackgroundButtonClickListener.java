/*
 * Switches ProcessActivity from its text and sticker tools to the layout panel. It hides the
 * static sub-layouts, the header and toolbar included, then opens the panel.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class BackgroundButtonClickListener implements View.OnClickListener {
    public final ProcessActivity activity;

    public BackgroundButtonClickListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Hide sub-layouts
        ProcessActivity.textViewLayout.setVisibility(View.GONE);
        // Unlike Back in the text panel, the header and toolbar are hidden too, which leaves the
        // screen to the layout panel.
        ProcessActivity.headerLayout.setVisibility(View.GONE);
        ProcessActivity.textStylePanel.setVisibility(View.GONE);
        ProcessActivity.toolbarLayout.setVisibility(View.GONE);
        ProcessActivity.stickerLayout.setVisibility(View.GONE);

        // Show the layout panel on its BG tab
        activity.openLayoutPanel(2);
    }
}
