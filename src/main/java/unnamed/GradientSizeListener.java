/*
 * Forwards both arguments to ColorSizeListener and declares no override, so the gradient text bar
 * behaves exactly like the parent's bar.
 */
package unnamed;

import android.widget.TextView;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Gradient text tab: the bar sets how opaque the textured text is (0 to 500 maps to 0 to 255). The label beside the bar shows progress / 100.
 */
public class GradientSizeListener extends ColorSizeListener {
    public GradientSizeListener(MagazinEditActivity activity, TextView sizeLabel) {
        super(activity, sizeLabel);
    }
}
