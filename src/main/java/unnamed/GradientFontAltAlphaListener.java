/*
 * Overrides the inherited bar hook so each bar move sets the text paint's stroke width and
 * switches the paint to outline drawing.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

/** Colour panel bar (0 to 500; the label shows progress / 100): the width of the gradient outline. */
public class GradientFontAltAlphaListener extends FontColorAlphaListener {
    public GradientFontAltAlphaListener(ProcessActivity activity, TextView label) {
        super(activity, label);
    }

    @Override
    protected void apply(TextStickerItem sticker, int progress) {
        // Progress 250 gives a width of 2.5; the float divisor keeps the fraction that integer
        // division would drop.
        sticker.textPaint.setStrokeWidth(progress / 100f);
        sticker.textPaint.setStyle(Paint.Style.STROKE);
    }
}
