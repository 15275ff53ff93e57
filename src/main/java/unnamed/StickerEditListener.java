/*
 * When a text sticker is tapped in the collage editor, it becomes activity.textSticker and its
 * text fills textInput. The text entry layout then replaces the header, toolbar and sticker
 * panels.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.stickerview1.stickerview.StickerView1;

/** A tapped text sticker becomes the one the text panel edits, with its text in the entry box. */
public class StickerEditListener implements StickerView1.StickerListener {
    public final ProcessActivity activity;

    public StickerEditListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerClicked(TextStickerItem sticker) {
        // Later text edits act on textSticker, so it has to point at the tapped sticker before the
        // panel opens.
        activity.textSticker = sticker;
        activity.textInput.setText(sticker.text);
        ProcessActivity.textViewLayout.setVisibility(View.VISIBLE);
        ProcessActivity.headerLayout.setVisibility(View.GONE);
        ProcessActivity.toolbarLayout.setVisibility(View.GONE);
        ProcessActivity.stickerLayout.setVisibility(View.GONE);
    }
}
