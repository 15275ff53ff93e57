/*
 * Opens a color picker dialog for the text sticker being edited in the process activity, starting
 * from the activity's selected color. Confirming stores the picked color and applies it as the
 * sticker's shadow color, using the activity's shadow radius and offsets. It then reapplies any
 * drawable, rebuilds the sticker and adds it to the shared sticker view. Cancel does nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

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
        // A new builder is created on every click, so each click shows a fresh dialog.
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(activity);
        builder.dialogBuilder.setTitle("Choose colorList");
        builder.setInitialColor(this.activity.selectedColor);
        builder.wheelType(ColorWheel.WheelType.FLOWER);
        builder.colorPickerView.setDensity(12);
        OnColorSelectedListener colorSelectedListener = new OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
            }
        };
        // This listener ignores live selection changes, so only the OK button changes anything.
        builder.colorPickerView.colorSelectedListeners.add(colorSelectedListener);
        ColorPickerClickListener pickerClickListener = new ColorPickerClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int color, Integer[] allColors) {
                // Runs only when OK is pressed, through the PositiveButtonListener wrapper set
                // below.
                ColorChooserClickListener.this.activity.selectedColor = color;
                ColorChooserClickListener.this.activity.textSticker.setShadow(ColorChooserClickListener.this.activity.shadowRadius, ColorChooserClickListener.this.activity.shadowDx, ColorChooserClickListener.this.activity.shadowDy, color);
                // A drawable, if the sticker has one, is applied again after the shadow change and
                // before the rebuild.
                if (ColorChooserClickListener.this.activity.textSticker.drawable != null) {
                    ColorChooserClickListener.this.activity.textSticker.applyDrawable(ColorChooserClickListener.this.activity.textSticker.drawable);
                }
                ColorChooserClickListener.this.activity.textSticker.rebuild();
                // stickerView is static on ProcessActivity, so the sticker goes into that one
                // shared view.
                ProcessActivity.stickerView.addSticker(ColorChooserClickListener.this.activity.textSticker);
            }
        };
        AlertDialog.Builder dialogBuilder = builder.dialogBuilder;
        PositiveButtonListener positiveListener = new PositiveButtonListener(builder, pickerClickListener);
        dialogBuilder.setPositiveButton("ok", positiveListener);
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };
        builder.dialogBuilder.setNegativeButton("cancel", cancelListener);
        builder.build().show();
    }
}
