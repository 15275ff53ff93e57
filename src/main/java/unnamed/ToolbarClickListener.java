/*
 * Click handler for ProcessActivity that switches the screen into text-entry mode. It shows the
 * text view layout, hides the header, text style, toolbar, sticker and image-option panels, and
 * opens the keyboard.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class ToolbarClickListener implements View.OnClickListener {
    public final ProcessActivity activity;


    public ToolbarClickListener(ProcessActivity processActivity) {
        activity = processActivity;
    }

    @Override
    public void onClick(View view) {
        // These layouts are static fields on ProcessActivity and must be set up before any click;
        // imageOptionsView belongs to the activity instance.
        ProcessActivity.textViewLayout.setVisibility(View.VISIBLE);
        ProcessActivity.headerLayout.setVisibility(View.GONE);
        ProcessActivity.textStylePanel.setVisibility(View.GONE);
        ProcessActivity.toolbarLayout.setVisibility(View.GONE);
        ProcessActivity.stickerLayout.setVisibility(View.GONE);
        activity.imageOptionsView.setVisibility(View.GONE);
        activity.ShowKeyboard(view);
    }
}
