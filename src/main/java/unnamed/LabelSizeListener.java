package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Label tab: the bar sets how opaque the label behind the text is (0 to 500 maps to 0 to 255). The label beside the bar shows progress / 100.
 */
public class LabelSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final MagazinEditActivity activity;
    public final TextView sizeLabel;

    public LabelSizeListener(MagazinEditActivity activity, TextView sizeLabel) {
        this.activity = activity;
        this.sizeLabel = sizeLabel;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        sizeLabel.setText("" + (progress / 100));
        TextStickerItem sticker = activity.textSticker;
        if (sticker == null) {
            return;
        }
        if (sticker.drawable != null) {
            sticker.drawable.setAlpha(progress * 255 / 500);
        }
        TextPanels.refresh(sticker);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
