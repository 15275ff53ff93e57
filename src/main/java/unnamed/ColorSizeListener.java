/*
 * Seek bar handler shared by the colour tabs. It updates the label, then lets apply change the
 * current text sticker and redraws it; subclasses override only apply.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.SeekBar;
import android.widget.TextView;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Solid text colour tab: the bar sets how opaque the text is (0 to 500 maps to 0 to 255). The label beside the bar shows progress / 100.
 */
public class ColorSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final MagazinEditActivity activity;
    public final TextView sizeLabel;

    public ColorSizeListener(MagazinEditActivity activity, TextView sizeLabel) {
        this.activity = activity;
        this.sizeLabel = sizeLabel;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This is integer division, so progress 250 shows "2". The label changes even when no
        // sticker is selected.
        sizeLabel.setText("" + (progress / 100));
        TextStickerItem sticker = activity.textSticker;
        if (sticker == null) {
            return;
        }
        apply(sticker, progress);
        TextPanels.refresh(sticker);
    }

    /** What the bar sets on the sticker; the subclasses set theirs. */
    protected void apply(TextStickerItem sticker, int progress) {
        sticker.textPaint.setStyle(Paint.Style.FILL);
        // Multiplying before dividing keeps precision: progress 250 gives 250*255/500 = 127, and
        // progress 500 gives full opacity, 255.
        sticker.textPaint.setAlpha(progress * 255 / 500);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
