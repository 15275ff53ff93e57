/*
 * Tab handler for the processing screen's colour panel. A tap marks its own button as the chosen
 * tab, stores its target key on the activity and shows the colour list again. The buttons, label,
 * bar and list are handed in, so one instance is wired per tab.
 */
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
    public final Button selected;
    public final Button other;
    public final Button third;
    public final TextView label;
    public final SeekBar seekBar;
    public final RecyclerView recyclerView;
    /** The target the colours apply to (fontColorKey); the subclasses name theirs. */
    protected String key = "border";

    public BorderTabListener(ProcessActivity activity, Button selected, Button other, Button third, TextView label, SeekBar seekBar, RecyclerView recyclerView) {
        this.activity = activity;
        this.selected = selected;
        this.other = other;
        this.third = third;
        this.label = label;
        this.seekBar = seekBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View view) {
        // The tapped button is passed first and the other two follow it.
        TextPanels.highlight(selected, other, third);
        // The key is set before the list is shown, so colour taps made from the new list go to
        // this target.
        activity.fontColorKey = key;
        TextPanels.showColors(activity, label, seekBar, recyclerView);
    }
}
