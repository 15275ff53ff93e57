/*
 * Seek bar listener that applies the bar's progress live as the text sticker's shadow radius. It
 * keeps the activity's current offsets and colour, then re-adds the rebuilt sticker to the shared
 * sticker view.
 */
package unnamed;

import android.widget.SeekBar;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class ProcessSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final ProcessActivity activity;



    public ProcessSeekBarListener(ProcessActivity processActivity){
        activity = processActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.shadowRadius = progress;

        // Only the radius changes; dx, dy and colour come from the values already stored on the
        // activity.
        activity.textSticker.setShadow(
                progress,
                activity.shadowDx,
                activity.shadowDy,
                activity.selectedColor
        );

        if (activity.textSticker.drawable != null) {
            activity.textSticker.applyDrawable(activity.textSticker.drawable);
        }

        activity.textSticker.rebuild();
        // stickerView is static on ProcessActivity, so the sticker goes to whichever view that
        // field currently holds.
        ProcessActivity.stickerView.addSticker(activity.textSticker);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


}
