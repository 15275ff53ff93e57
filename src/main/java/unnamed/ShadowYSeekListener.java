package unnamed;

import android.widget.SeekBar;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Format panel, shadow y bar: the text shadow is drawn again with it.
 */
public class ShadowYSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MagazinEditActivity activity;

    public ShadowYSeekListener(MagazinEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ShadowColorClickListener.applyShadow(activity);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
