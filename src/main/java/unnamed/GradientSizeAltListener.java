/*
 * Forwards both arguments to ColorSizeAltListener and declares no override, so the gradient border
 * bar behaves exactly like the parent's bar.
 */
package unnamed;

import android.widget.TextView;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Border tab, gradients: the bar sets the outline width (progress / 100, in dp). The label beside the bar shows progress / 100.
 */
public class GradientSizeAltListener extends ColorSizeAltListener {
    public GradientSizeAltListener(MagazinEditActivity activity, TextView sizeLabel) {
        super(activity, sizeLabel);
    }
}
