/*
 * Runs the text panel's format button in either editor. In the magazine editor, TextPanels applies
 * the text and opens the art sub-panel, then the format tools are shown. In the collage editor it
 * reuses TextDoneClickListener to apply the text, then hides the colour and text-tool layouts and
 * shows the art and format layouts.
 */
package unnamed;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Text panel, format button: the typed text becomes the sticker and the format tools (alpha, size, shadow) show.
 */
public class EditButtonClickListener implements View.OnClickListener {
    public MagazinEditActivity activity;

    public EditButtonClickListener(MagazinEditActivity activity) {
        this.activity = activity;
    }

    public ProcessActivity processActivity;

    public EditButtonClickListener(ProcessActivity processActivity) {
        this.processActivity = processActivity;
    }

    @Override
    public void onClick(View view) {
        // Each constructor sets only one editor. The magazine editor is checked first; if neither
        // was given, nothing happens.
        if (activity != null) {
            TextPanels.applyText(activity);
            TextPanels.showSubPanel(activity, activity.layoutArt);
            activity.formatLayout.setVisibility(View.VISIBLE);
        } else if (processActivity != null) {
            // The done step runs first, so the sticker already holds the typed text when the
            // format tools appear.
            new TextDoneClickListener(processActivity).onClick(view);
            processActivity.colorViewLayout.setVisibility(View.GONE);
            processActivity.textToolsLayout.setVisibility(View.GONE);
            processActivity.artLayout.setVisibility(View.VISIBLE);
            processActivity.formatLayout.setVisibility(View.VISIBLE);
        }
    }
}
