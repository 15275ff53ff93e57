/*
 * Outline-width variant of the colour bar handler. The label text still comes from the parent
 * class.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Border tab, solid colours: the bar sets the outline width (progress / 100, in dp). The label beside the bar shows progress / 100.
 */
public class ColorSizeAltListener extends ColorSizeListener {
    public ColorSizeAltListener(MagazinEditActivity activity, TextView sizeLabel) {
        super(activity, sizeLabel);
    }

    @Override
    protected void apply(TextStickerItem sticker, int progress) {
        sticker.textPaint.setStyle(Paint.Style.STROKE);
        // Progress 250 gives 2.5 dp, which is a 5-pixel stroke at density 2, while the label shows
        // 2.
        sticker.textPaint.setStrokeWidth(progress / 100f * sticker.density);
    }
}
