package unnamed;

import android.widget.SeekBar;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Format panel, opacity bar (0 to 255): how opaque the text is.
 */
public class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MagazinEditActivity activity;

    public AlphaSeekListener(MagazinEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TextStickerItem sticker = activity.textSticker;
        // With no text sticker being edited, the change is dropped and nothing is redrawn.
        if (sticker == null) {
            return;
        }
        // The sticker is changed first and refreshed afterwards, so the redraw shows the new
        // value.
        apply(sticker, progress);
        TextPanels.refresh(sticker);
    }

    /** What the bar sets on the sticker; the size bar sets its own. */
    protected void apply(TextStickerItem sticker, int progress) {
        // Paint alpha runs from 0 to 255; for example, 128 draws the text at about half opacity.
        sticker.textPaint.setAlpha(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
