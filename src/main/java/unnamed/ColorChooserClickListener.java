package unnamed;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;

import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class ColorChooserClickListener implements View.OnClickListener {
    public final ProcessActivity activity;

    public ColorChooserClickListener(ProcessActivity processActivity) {
        this.activity = processActivity;
    }

    @Override
    public void onClick(View view) {
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(activity);
        builder.dialogBuilder.params.f = "Choose colorList";
        builder.setInitialColor(this.activity.selectedColor);
        builder.wheelType(ColorWheel.WheelType.FLOWER);
        builder.colorPickerView.setDensity(12);
        OnColorSelectedListener colorSelectedListener = new OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
            }
        };
        builder.colorPickerView.colorSelectedListeners.add(colorSelectedListener);
        ColorPickerClickListener pickerClickListener = new ColorPickerClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int color, Integer[] allColors) {
                ProcessActivity processActivity;
                ColorChooserClickListener.this.activity.selectedColor = color;
                ColorChooserClickListener.this.activity.textSticker.applyColor(ColorChooserClickListener.this.activity.textContent, ColorChooserClickListener.this.activity.textFont, ColorChooserClickListener.this.activity.textStyle, color);
                if (ColorChooserClickListener.this.activity.textSticker.overlay != null) {
                    processActivity = ColorChooserClickListener.this.activity;
                    processActivity.textSticker.clearOverlay(processActivity.textSticker.overlay);
                }
                ColorChooserClickListener.this.activity.textSticker.refresh();
                ProcessActivity processActivity2 = ColorChooserClickListener.this.activity;
                ProcessActivity.stickerView.setRenderer(processActivity2.textSticker);
            }
        };
        AppCompatAlertDialog.Builder dialogBuilder = builder.dialogBuilder;
        PositiveButtonListener positiveListener = new PositiveButtonListener(builder, pickerClickListener);
        AlertController.AlertParams positiveParams = dialogBuilder.params;
        positiveParams.i = "";
        positiveParams.j = positiveListener;
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };
        AlertController.AlertParams negativeParams = builder.dialogBuilder.params;
        negativeParams.k = "cancel";
        negativeParams.l = cancelListener;
        builder.build().show();
    }
}
