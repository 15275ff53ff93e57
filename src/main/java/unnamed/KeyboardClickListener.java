package unnamed;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Text panel, keyboard button: the tool panels close and the keyboard opens on the text field.
 */
public class KeyboardClickListener implements View.OnClickListener {
    public MagazinEditActivity activity;

    public KeyboardClickListener(MagazinEditActivity activity) {
        this.activity = activity;
    }

    public ProcessActivity processActivity;

    public KeyboardClickListener(ProcessActivity processActivity) {
        this.processActivity = processActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity != null) {
            MagazinEditActivity.layout2.setVisibility(View.GONE);
            activity.textInput.requestFocus();
            activity.ShowKeyboard(activity.textInput);
        } else if (processActivity != null) {
            ProcessActivity.layoutTwo.setVisibility(View.GONE);
            processActivity.textInput.requestFocus();
            processActivity.ShowKeyboard(processActivity.textInput);
        }
    }
}
