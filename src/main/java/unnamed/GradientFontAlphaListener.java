/*
 * Overrides the inherited bar hook so each bar move sets the current text paint's alpha and forces
 * the paint back to fill drawing.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

/** Colour panel bar (0 to 500; the label shows progress / 100): the gradient text's opacity. */
public class GradientFontAlphaListener extends FontColorAlphaListener {
    public GradientFontAlphaListener(ProcessActivity activity, TextView label) {
        super(activity, label);
    }

    @Override
    protected void apply(TextStickerItem sticker, int progress) {
        sticker.textPaint.setStyle(Paint.Style.FILL);
        // Integer scaling: progress 250 gives 250 * 255 / 500 = 127, and progress 500 gives the
        // full 255.
        sticker.textPaint.setAlpha(progress * 255 / 500);
    }
}
