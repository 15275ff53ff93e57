/*
 * Poster editor's handling of a sticker tap: the sticker is stored as
 * MagazinEditActivity.textSticker, which the format panel listeners such as applyShadow read. Its
 * text is copied into textInput, and only the text entry layout stays visible.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.stickerview1.stickerview.StickerView1;

/**
 * A text sticker on the poster was tapped: it becomes the one the text panel edits, and the panel
 * opens with its text.
 */
public class StickerEventListener implements StickerView1.StickerListener {
    public final MagazinEditActivity activity;

    public StickerEventListener(MagazinEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerClicked(TextStickerItem sticker) {
        activity.textSticker = sticker;
        activity.textInput.setText(sticker.text);
        MagazinEditActivity.textViewLayout.setVisibility(View.VISIBLE);
        MagazinEditActivity.headerLayout.setVisibility(View.GONE);
        MagazinEditActivity.toolbarLayout.setVisibility(View.GONE);
        MagazinEditActivity.stickerLayout.setVisibility(View.GONE);
        // Unlike the collage editor's listener, this one also hides the text style panel.
        MagazinEditActivity.textStylePanel.setVisibility(View.GONE);
    }
}
