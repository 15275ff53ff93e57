/*
 * Subclass of the border tab listener for the collage editor, with the same seven collaborators
 * and only the key changed.
 */
package unnamed;

import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

/** Colour panel: switches the target to the label and shows its solid or gradient list. */
public class LabelTabListener extends BorderTabListener {
    public LabelTabListener(ProcessActivity activity, Button selected, Button other, Button third, TextView label, SeekBar seekBar, RecyclerView recyclerView) {
        super(activity, selected, other, third, label, seekBar, recyclerView);
        // Assigned after super(), so "label" replaces the parent's key.
        key = "label";
    }
}
