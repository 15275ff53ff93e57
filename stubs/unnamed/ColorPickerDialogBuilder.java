// Stand-in for the QuadFlask colour picker's dialog builder: an AlertDialog holding a ColorPickerView.
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;

public class ColorPickerDialogBuilder {
    public final AlertDialog.Builder dialogBuilder;
    public final ColorPickerView colorPickerView;
    public ColorWheel.WheelType wheelType = ColorWheel.WheelType.FLOWER;

    public ColorPickerDialogBuilder(Context context) {
        dialogBuilder = new AlertDialog.Builder(context);
        colorPickerView = new ColorPickerView(context);
    }

    public ColorPickerDialogBuilder setInitialColor(int color) {
        colorPickerView.setInitialColor(color);
        return this;
    }

    /**
     * Only records the type and build() ignores it; the library sets the matching wheel renderer.
     */
    public ColorPickerDialogBuilder wheelType(ColorWheel.WheelType type) {
        wheelType = type;
        return this;
    }

    public AlertDialog build() {
        dialogBuilder.setView(colorPickerView);
        return dialogBuilder.create();
    }
}
