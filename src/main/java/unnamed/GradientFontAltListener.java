/*
 * Reuses the parent's tap handling in the magazine editor and differs only in the paint style it
 * sets.
 */
package unnamed;

import android.graphics.Paint;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * A texture from the font_gradiant assets paints the text's outline.
 */
public class GradientFontAltListener extends GradientFontListener {
    public GradientFontAltListener(MagazinEditActivity activity, String[] items) {
        super(activity, items);
        // Assigned after super(), so it replaces the field's FILL default before itemClick runs.
        style = Paint.Style.STROKE;
    }
}
