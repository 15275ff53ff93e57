package unnamed;

import android.graphics.Paint;
import android.widget.SeekBar;
import android.widget.TextView;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Border tab, gradients: the bar sets the outline width (progress / 100, in dp). The label beside the bar shows progress / 100.
 */
public class GradientSizeAltListener implements SeekBar.OnSeekBarChangeListener {
    public final MagazinEditActivity activity;
    public final TextView sizeLabel;

    public GradientSizeAltListener(MagazinEditActivity activity, TextView sizeLabel) {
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
        sticker.textPaint.setStyle(Paint.Style.STROKE);
        sticker.textPaint.setStrokeWidth(progress / 100f * sticker.density);
        TextPanels.refresh(sticker);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
