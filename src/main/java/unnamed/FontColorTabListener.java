/*
 * Click handler for a tab made of three buttons. It gives the first button the "on" background and
 * dark text, and makes the other two transparent with light text. It then sets the activity's
 * fontColorKey and fills the label, seek bar and list with either plain text colors or gradient
 * fonts. Which one depends on the activity's colorKey.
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

public class FontColorTabListener implements View.OnClickListener {
    public final ProcessActivity activity;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final TextView label;
    public final SeekBar seekBar;
    public final RecyclerView recyclerView;
    @Override
    public void onClick(View view) {
        this.firstButton.setBackgroundResource(R.drawable.text_bg_on);
        // #00000000 is fully transparent ARGB, so the unselected buttons show no background.
        this.secondButton.setBackgroundColor(Color.parseColor("#00000000"));
        this.thirdButton.setBackgroundColor(Color.parseColor("#00000000"));
        this.firstButton.setTextColor(Color.parseColor("#CD000000"));
        // The same CD alpha as the selected text, but a light grey, so only the first button reads
        // as active.
        this.secondButton.setTextColor(Color.parseColor("#CDDBDBDB"));
        this.thirdButton.setTextColor(Color.parseColor("#CDDBDBDB"));
        this.activity.fontColorKey = "font_color";
        // If "color" is already in colorKey, the list is shown again instead of being
        // loaded.
        if (this.activity.colorKey.contains("color")) {
            this.activity.setupTextColors(this.label, this.seekBar, this.recyclerView);
        } else {
            // Runs for any colorKey that lacks the substring "color", because contains matches
            // anywhere in the string.
            ProcessActivity.setupGradientFonts(this.activity, this.label, this.seekBar, this.recyclerView);
        }
    }

    public FontColorTabListener(ProcessActivity activity, Button firstButton, Button secondButton, Button thirdButton, TextView label, SeekBar seekBar, RecyclerView recyclerView) {
        this.activity = activity;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.label = label;
        this.seekBar = seekBar;
        this.recyclerView = recyclerView;
    }
}
