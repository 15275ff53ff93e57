/*
 * Stores the bar's progress unchanged as ProcessActivity.shadowDx and redraws the shadow; the
 * inherited OpacitySeekBarListener decides when apply runs.
 */
package unnamed;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class ShadowXSeekBarListener extends OpacitySeekBarListener {
    public ShadowXSeekBarListener(ProcessActivity activity) {
        super(activity);
    }

    @Override
    protected void apply(int progress) {
        activity.shadowDx = progress;
        activity.applyShadow();
    }
}
