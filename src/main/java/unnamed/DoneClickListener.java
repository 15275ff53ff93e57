/*
 * Runs the text panel's done action in the magazine editor. The text is applied first and the
 * keyboard is closed only afterwards.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Text panel, done: the typed text becomes the text sticker (a new one, or the one being edited) and the keyboard closes.
 */
public class DoneClickListener implements View.OnClickListener {
    public MagazinEditActivity activity;

    public DoneClickListener(MagazinEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A null editor turns the click into a no-op.
        if (activity != null) {
            TextPanels.applyText(activity);
            activity.hideKeyboard(activity.textInput);
        }
    }
}
