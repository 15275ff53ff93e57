package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

/** Colour panel: switches the target to the label and shows its solid or gradient list. */
public class LabelTabListener implements View.OnClickListener {
    public final ProcessActivity activity;
    public final Button selfButton;
    public final Button otherButton;
    public final Button otherButton2;
    public final TextView label;
    public final SeekBar seekBar;
    public final RecyclerView recyclerView;

    public LabelTabListener(ProcessActivity activity, Button button, Button button2, Button button3, TextView textView, SeekBar seekBar, RecyclerView recyclerView) {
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
        selfButton.setBackgroundResource(R.drawable.text_bg_on);
        otherButton.setBackgroundColor(Color.parseColor("#00000000"));
        otherButton2.setBackgroundColor(Color.parseColor("#00000000"));
        selfButton.setTextColor(Color.parseColor("#CD000000"));
        otherButton.setTextColor(Color.parseColor("#CDDBDBDB"));
        otherButton2.setTextColor(Color.parseColor("#CDDBDBDB"));
        activity.fontColorKey = "label";
        if (activity.colorKey.equals("color")) {
            ProcessActivity.setupFontColors(activity, label, seekBar, recyclerView);
        } else {
            ProcessActivity.setupGradientLabels(activity, label, seekBar, recyclerView);
        }
    }
}
