/*
 * Serves both editors. One constructor fills activity and the other fills processActivity. onClick
 * acts on whichever is set: it hides the static style panel, focuses the text input and shows the
 * keyboard.
 */
package unnamed;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Text panel, the tool panels' back: they close and typing goes on.
 */
public class BackDoneClickListener implements View.OnClickListener {
    public MagazinEditActivity activity;

    public BackDoneClickListener(MagazinEditActivity activity) {
        this.activity = activity;
    }

    public ProcessActivity processActivity;

    public BackDoneClickListener(ProcessActivity processActivity) {
        this.processActivity = processActivity;
    }

    @Override
    public void onClick(View view) {
        // activity is checked first; if neither field is set, the tap does nothing.
        if (activity != null) {
            MagazinEditActivity.textStylePanel.setVisibility(View.GONE);
            // Focus is requested before ShowKeyboard, so the keyboard opens for this input.
            activity.textInput.requestFocus();
            activity.ShowKeyboard(activity.textInput);
        } else if (processActivity != null) {
            ProcessActivity.textStylePanel.setVisibility(View.GONE);
            processActivity.textInput.requestFocus();
            processActivity.ShowKeyboard(processActivity.textInput);
        }
    }
}
