package unnamed;

import android.widget.SeekBar;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Format panel, size bar: the text size (progress 10 is the starting size).
 */
public class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MagazinEditActivity activity;

    public SizeSeekListener(MagazinEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TextStickerItem sticker = activity.textSticker;
        if (sticker == null) {
            return;
        }
        sticker.sizeChanged = true;
        sticker.textSize = sticker.progressToTextSize(progress);
        sticker.textPaint.setTextSize(sticker.textSize);
        TextPanels.refresh(sticker);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
