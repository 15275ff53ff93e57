/*
 * Keeps the collage's piece gap and its numeric readout in step with the border seek bar.
 */
package unnamed;

import android.widget.SeekBar;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class BorderSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ProcessActivity activity;

    public BorderSeekBarListener(ProcessActivity activity) {
        this.activity = activity;
    }

    /** The gap between the pieces, in pixels. */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This runs for every change, from the user or from code, because fromUser is ignored.
        // Progress 12 gives a 12-pixel gap and the label reads "12".
        activity.puzzleView.setPiecePadding(progress);
        activity.borderPointText.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
