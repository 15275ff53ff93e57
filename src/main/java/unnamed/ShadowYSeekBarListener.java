package unnamed;

import android.widget.SeekBar;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class ShadowYSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ProcessActivity activity;

    public ShadowYSeekBarListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (activity.textSticker == null) {
            return;
        }
        activity.shadowDy = progress;
        activity.applyShadow();
        activity.textSticker.rebuild();
        ProcessActivity.stickerView.addSticker(activity.textSticker);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
