/*
 * Declares no override, so every bar move runs FontColorAlphaListener's own handling unchanged;
 * the constructor only forwards both arguments.
 */
package unnamed;

import android.widget.TextView;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

/** Colour panel bar (0 to 500; the label shows progress / 100): the gradient label's opacity. */
public class GradientLabelAlphaListener extends FontColorAlphaListener {
    public GradientLabelAlphaListener(ProcessActivity activity, TextView label) {
        super(activity, label);
    }
}
