/*
 * Keeps the parent's whole tap path and changes only the paint style that path applies.
 */
package unnamed;

import android.graphics.Paint;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

/** Colour panel: the outline painted with the tapped texture from font_gradiant/. */
public class GradientFontAltClickListener extends GradientFontClickListener {
    public GradientFontAltClickListener(ProcessActivity activity, String[] names) {
        super(activity, names);
        // Runs after super(), replacing the FILL default before any tap can read it.
        style = Paint.Style.STROKE;
    }
}
