/*
 * Colour-panel tab for the magazine editor that keeps all of FontColorListener's behaviour and
 * changes only the target key to the outline.
 */
package unnamed;

import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Colour panel, border tab: the colours now apply to the text's outline.
 */
public class BorderClickListener extends FontColorListener {
    public BorderClickListener(MagazinEditActivity activity, Button selected, Button other, Button third, TextView label, SeekBar seekBar, RecyclerView recyclerView) {
        super(activity, selected, other, third, label, seekBar, recyclerView);
        // This runs after super() returns, so any use of key inside the superclass constructor
        // still sees the superclass's value, while later taps see "border".
        key = "border";
    }
}
