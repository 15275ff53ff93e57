/*
 * Seek-bar listener that turns the progress into a stroke width for the activity's text sticker.
 * It updates a label, switches the paint to a plain stroke style, rebuilds the sticker and adds it
 * to the shared sticker view.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.SeekBar;
import android.widget.TextView;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class StrokeWidthListener implements SeekBar.OnSeekBarChangeListener{
    public final TextView label;
    public final ProcessActivity activity;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is scaled by 100, so a progress of 250 gives a stroke width of 2.5.
        StringBuilder builder = StringUtils.createBuilder("");
        label.setText(builder.append(progress/100).toString());
        // Clearing the shader before stroking makes the outline draw in the paint's plain color.
        activity.textSticker.textPaint.setShader(null);
        activity.textSticker.textPaint.setStrokeWidth(progress / 100f);
        activity.textSticker.textPaint.setStyle(Paint.Style.STROKE);
        // The sticker is rebuilt after the paint changes and then handed to the static sticker
        // view, so the new width shows on screen.
        activity.textSticker.rebuild();
        ProcessActivity.stickerView.addSticker(activity.textSticker);
    }

    public StrokeWidthListener(ProcessActivity process, TextView textView){
        activity=process;
        label=textView;
    }

    /**
     * Touch start and stop need no handling; every change is applied in onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
