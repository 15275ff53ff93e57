/*
 * Stores the bar's progress unchanged as ProcessActivity.shadowDy and redraws the shadow; the
 * inherited OpacitySeekBarListener decides when apply runs.
 */
package unnamed;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class ShadowYSeekBarListener extends OpacitySeekBarListener {
    public ShadowYSeekBarListener(ProcessActivity activity) {
        super(activity);
    }

    @Override
    protected void apply(int progress) {
        activity.shadowDy = progress;
        activity.applyShadow();
    }
}
