/*
 * Switches the process activity's text color panel to gradient mode. It records "gradient" as the
 * activity's color key and highlights the selected button against the other. It then fills the
 * label, seek bar and recycler view with gradient choices for whichever text part the activity is
 * editing.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class TextStyleClickListener implements View.OnClickListener {
    public final ProcessActivity activity;
    public final Button selected;
    public final Button other;
    public final TextView label;
    public final RecyclerView recyclerView;
    public final SeekBar seekBar;

    public TextStyleClickListener(ProcessActivity processActivity, Button selected, Button other, TextView label, SeekBar seekBar, RecyclerView recyclerView) {
        this.activity = processActivity;
        this.selected = selected;
        this.other = other;
        this.label = label;
        this.seekBar = seekBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View view) {
        this.activity.colorKey = "gradient";
        this.selected.setBackgroundResource(R.drawable.text_bg_on);
        // The other button gets a fully transparent background and a light text color. The
        // selected one gets the "on" drawable and a dark text color.
        this.other.setBackgroundColor(Color.parseColor("#00000000"));
        this.selected.setTextColor(Color.parseColor("#CD000000"));
        this.other.setTextColor(Color.parseColor("#CDDBDBDB"));
        // fontColorKey picks the target: "font_color", "label" or "border". Any other value
        // changes only the buttons and colorKey.
        if (this.activity.fontColorKey.equals("font_color")) {
            ProcessActivity.setupGradientFonts(this.activity, this.label, this.seekBar, this.recyclerView);
        } else if (this.activity.fontColorKey.equals("label")) {
            ProcessActivity.setupGradientLabels(this.activity, this.label, this.seekBar, this.recyclerView);
        } else if (this.activity.fontColorKey.equals("border")) {
            ProcessActivity.setupGradientBorders(this.activity, this.label, this.seekBar, this.recyclerView);
        }
    }
}
