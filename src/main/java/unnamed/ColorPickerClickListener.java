/*
 * Opens a flower-style colour-wheel dialog that starts on the activity's last chosen colour, and
 * applies the confirmed colour to the text sticker.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

/** Colour-wheel dialog for the text colour. */
public class ColorPickerClickListener implements View.OnClickListener {
    public final ProcessActivity activity;

    public ColorPickerClickListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(activity);
        builder.dialogBuilder.setTitle("Choose color");
        builder.setInitialColor(activity.selectedColor);
        builder.wheelType(ColorWheel.WheelType.FLOWER);
        builder.colorPickerView.setDensity(12);
        builder.dialogBuilder.setPositiveButton("ok", new PositiveButtonListener(builder, (dialog, color, allColors) -> {
            // The choice is stored even when there is no sticker, so the next dialog opens on it.
            activity.selectedColor = color;
            if (activity.textSticker == null) {
                return;
            }
            // Clearing the shader drops any gradient. rebuild then runs before the recoloured
            // sticker is added to the sticker view again.
            activity.textSticker.textPaint.setShader(null);
            activity.textSticker.textPaint.setColor(color);
            activity.textSticker.rebuild();
            ProcessActivity.stickerView.addSticker(activity.textSticker);
        }));
        // Cancel has no listener, so the dialog just closes and nothing changes.
        builder.dialogBuilder.setNegativeButton("cancel", null);
        builder.build().show();
    }
}
