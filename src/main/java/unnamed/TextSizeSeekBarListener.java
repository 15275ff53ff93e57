package unnamed;

import android.widget.SeekBar;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class TextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ProcessActivity activity;


    public TextSizeSeekBarListener(ProcessActivity processActivity) {
        activity = processActivity;
    }

    /**
     * Runs for every progress change, user-made or not, and requires currentTextSticker to be
     * non-null. The paint gets the new size before setDrawable and updateLayout, so both measure
     * with it.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        activity.currentTextSticker.sizeChanged = true;
        activity.currentTextSticker.needsRedraw = true;
        float size = activity.currentTextSticker.progressToTextSize(i);
        activity.currentTextSticker.textSize = size;
        activity.currentTextSticker.textPaint.setTextSize(size);
        if (activity.currentTextSticker.drawable != null) {
            activity.currentTextSticker.setDrawable(activity.currentTextSticker.drawable);
        }
        activity.currentTextSticker.updateLayout();
        ProcessActivity.stickerView.update(activity.currentTextSticker);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
