/*
 * Outline variant of the solid-colour item handler.
 */
package unnamed;

import android.graphics.Paint;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * A solid colour for the text's outline.
 */
public class ColorItemAltListener extends ColorItemListener {
    public ColorItemAltListener(MagazinEditActivity activity, int[] items) {
        super(activity, items);
        // This replaces the inherited FILL after super() returns, so taps colour the stroke.
        style = Paint.Style.STROKE;
    }
}
