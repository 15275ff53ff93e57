/*
 * Subclasses the colour tab listener, takes the same six collaborators and changes only its key.
 */
package unnamed;

import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Colour panel, gradient tab: the list shows textures or gradients for the current target (text, label or border).
 */
public class GradientTabListener extends ColorTabListener {
    public GradientTabListener(MagazinEditActivity activity, Button selected, Button other, TextView label, SeekBar seekBar, RecyclerView recyclerView) {
        super(activity, selected, other, label, seekBar, recyclerView);
        // Assigned after super(), so "gradient" replaces any key the parent constructor stored.
        key = "gradient";
    }
}
