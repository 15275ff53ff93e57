/*
 * Drives the current text sticker's paint from a SeekBar. Each progress change sets a value,
 * rebuilds the sticker and hands it to the editor's static sticker view again. Subclasses override
 * apply to change a different property.
 */
package unnamed;

import android.widget.SeekBar;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ProcessActivity activity;

    public OpacitySeekBarListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Before any text sticker exists, moving the bar does nothing.
        if (activity.textSticker == null) {
            return;
        }
        // apply runs before rebuild, so the rebuilt sticker uses the new value.
        apply(progress);
        activity.textSticker.rebuild();
        // Runs on every change, including programmatic ones, because fromUser is not checked.
        ProcessActivity.stickerView.addSticker(activity.textSticker);
    }

    /** What the bar sets for the text sticker; the shadow bars set theirs. */
    protected void apply(int progress) {
        // Paint alpha runs from 0 (clear) to 255 (opaque), and progress is passed in without
        // scaling.
        activity.textSticker.textPaint.setAlpha(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
