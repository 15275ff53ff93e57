package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

/** Colour panel: switches the target to the border and shows its solid or gradient list. */
public class BorderTabListener implements View.OnClickListener {
    public final ProcessActivity activity;
    public final Button selfButton;
    public final Button otherButton;
    public final Button otherButton2;
    public final TextView label;
    public final SeekBar seekBar;
    public final RecyclerView recyclerView;
    /** The target the colours apply to (fontColorKey); the subclasses name theirs. */
    protected String key = "border";

    public BorderTabListener(ProcessActivity activity, Button button, Button button2, Button button3, TextView textView, SeekBar seekBar, RecyclerView recyclerView) {
        this.activity = activity;
        this.selfButton = button;
        this.otherButton = button2;
        this.otherButton2 = button3;
        this.label = textView;
        this.seekBar = seekBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View view) {
        TextPanels.highlight(selfButton, otherButton, otherButton2);
        activity.fontColorKey = key;
        TextPanels.showColors(activity, label, seekBar, recyclerView);
    }
}
