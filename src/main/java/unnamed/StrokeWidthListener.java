package unnamed;

import android.graphics.Paint;
import android.widget.SeekBar;
import android.widget.TextView;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class StrokeWidthListener implements SeekBar.OnSeekBarChangeListener{
    public final TextView label;
    public final ProcessActivity activity;

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        StringBuilder builder = StringHelper.newBuilder("");
        label.setText(builder.append(i/100).toString());
        activity.currentSticker.m.setShader(null);
        activity.currentSticker.m.setStrokeWidth((float) (i/100));
        activity.currentSticker.m.setStyle(Paint.Style.STROKE);
        activity.currentSticker.j();
        ProcessActivity.stickerView.l(activity.currentSticker);
    }

    public StrokeWidthListener(ProcessActivity process, TextView textView){
        activity=process;
        label=textView;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
