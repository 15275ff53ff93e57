/*
 * Turns the collage editor's text field into a sticker on the shared sticker view, then shows the
 * text style and tool panels.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

/**
 * The typed text becomes a text sticker (a new one, or the one being edited), and the text tools
 * open for it.
 */
public class TextDoneClickListener implements View.OnClickListener {
    public final ProcessActivity activity;

    public TextDoneClickListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String text = activity.textInput.getText().toString();
        // Whitespace-only input is ignored completely: no sticker changes and the panels stay as
        // they are.
        if (text.trim().isEmpty()) {
            return;
        }
        // A sticker that was removed from the view is not edited again; a new one is made in its
        // place.
        if (activity.textSticker == null || !ProcessActivity.stickerView.stickers.contains(activity.textSticker)) {
            activity.textSticker = new TextStickerItem(activity, text);
        } else {
            activity.textSticker.setText(text);
        }
        // This runs in both branches, so an edited sticker is handed to the view again after
        // setText has re-measured it.
        ProcessActivity.stickerView.addSticker(activity.textSticker);
        activity.hideKeyboard(activity.textInput);
        ProcessActivity.textStylePanel.setVisibility(View.VISIBLE);
        activity.textToolsLayout.setVisibility(View.VISIBLE);
    }
}
