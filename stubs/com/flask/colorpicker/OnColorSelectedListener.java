// Stand-in for the QuadFlask colour picker's selection callback.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
