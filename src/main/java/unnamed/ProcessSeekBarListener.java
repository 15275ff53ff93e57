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
        activity.progressValue = progress;

        activity.renderer.apply(
                progress,
                20.0f,
                10.0f,
                activity.alpha
        );

        if (activity.renderer.drawable != null) {
            activity.renderer.setDrawable(activity.renderer.drawable);
        }

        activity.renderer.refresh();
        ProcessActivity.stickerView.replace(activity.renderer);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


}
