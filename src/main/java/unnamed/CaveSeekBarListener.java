/*
 * Keeps the collage's piece corner radius and its numeric readout in step with the corner seek
 * bar.
 */
package unnamed;

import android.widget.SeekBar;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class CaveSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ProcessActivity activity;

    public CaveSeekBarListener(ProcessActivity activity) {
        this.activity = activity;
    }

    /** The corner radius of the pieces. */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This runs for every change, from the user or from code, because fromUser is ignored.
        // Progress 20 sets a radius of 20 and the label reads "20".
        activity.puzzleView.setPieceRadian(progress);
        activity.cavePointText.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
