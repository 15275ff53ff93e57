/*
 * Like BackDoneClickListener, it serves either editor, depending on which constructor field is
 * non-null. It hides the keyboard, swaps the text and style panels for the header and toolbar,
 * hides the sticker and art layouts, and resets the text editing state.
 */
package unnamed;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Text panel, back: the panel closes and the main toolbar returns; the next text starts a new sticker.
 */
public class BackTextClickListener implements View.OnClickListener {
    public MagazinEditActivity activity;

    public BackTextClickListener(MagazinEditActivity activity) {
        this.activity = activity;
    }

    public ProcessActivity processActivity;

    public BackTextClickListener(ProcessActivity processActivity) {
        this.processActivity = processActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity != null) {
            // The keyboard is hidden before the panel holding the input is removed.
            activity.hideKeyboard(activity.textInput);
            // These layouts are static fields of the activity class, so the change applies to the
            // views those fields currently point to.
            MagazinEditActivity.textViewLayout.setVisibility(View.GONE);
            MagazinEditActivity.headerLayout.setVisibility(View.VISIBLE);
            MagazinEditActivity.textStylePanel.setVisibility(View.GONE);
            MagazinEditActivity.toolbarLayout.setVisibility(View.VISIBLE);
            MagazinEditActivity.stickerLayout.setVisibility(View.GONE);
            activity.layoutArt.setVisibility(View.GONE);
            // Clearing textSticker makes the next text start a new sticker; the opacity bar also
            // ignores changes while it is null.
            activity.textSticker = null;
            // Emptying the input leaves the next text session starting from blank text.
            activity.textInput.setText("");
        } else if (processActivity != null) {
            processActivity.hideKeyboard(processActivity.textInput);
            ProcessActivity.textViewLayout.setVisibility(View.GONE);
            ProcessActivity.headerLayout.setVisibility(View.VISIBLE);
            ProcessActivity.textStylePanel.setVisibility(View.GONE);
            ProcessActivity.toolbarLayout.setVisibility(View.VISIBLE);
            ProcessActivity.stickerLayout.setVisibility(View.GONE);
            processActivity.artLayout.setVisibility(View.GONE);
            processActivity.textSticker = null;
            processActivity.textInput.setText("");
        }
    }
}
