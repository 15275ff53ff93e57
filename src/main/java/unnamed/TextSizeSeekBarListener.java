package unnamed;

import android.widget.SeekBar;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class TextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ProcessActivity activity;


    public TextSizeSeekBarListener(ProcessActivity processActivity) {
        activity = processActivity;
    }

    /**
     * Runs for every progress change, user-made or not, and requires textSticker to be
     * non-null. The paint gets the new size before applyDrawable and rebuild, so both measure
     * with it.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.textSticker.sizeChanged = true;
        activity.textSticker.needsRedraw = true;
        float size = activity.textSticker.progressToTextSize(progress);
        activity.textSticker.textSize = size;
        activity.textSticker.textPaint.setTextSize(size);
        if (activity.textSticker.drawable != null) {
            activity.textSticker.applyDrawable(activity.textSticker.drawable);
        }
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
