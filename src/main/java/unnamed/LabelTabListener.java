package unnamed;

import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

/** Colour panel: switches the target to the label and shows its solid or gradient list. */
public class LabelTabListener extends BorderTabListener {
    public LabelTabListener(ProcessActivity activity, Button button, Button button2, Button button3, TextView textView, SeekBar seekBar, RecyclerView recyclerView) {
        super(activity, button, button2, button3, textView, seekBar, recyclerView);
        key = "label";
    }
}
