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
    public final Button fontColorButton;
    public final Button labelButton;
    public final TextView labelView;
    public final RecyclerView recyclerView;
    public final SeekBar seekBar;

    public TextStyleClickListener(ProcessActivity processActivity, Button button, Button button2, TextView textView, SeekBar seekBar2, RecyclerView recyclerView2) {
        this.activity = processActivity;
        this.fontColorButton = button;
        this.labelButton = button2;
        this.labelView = textView;
        this.seekBar = seekBar2;
        this.recyclerView = recyclerView2;
    }

    @Override
    public void onClick(View view) {
        this.activity.colorKey = "gradient";
        this.fontColorButton.setBackgroundResource(R.drawable.text_bg_on);
        this.labelButton.setBackgroundColor(Color.parseColor("#00000000"));
        this.fontColorButton.setTextColor(Color.parseColor("#CD000000"));
        this.labelButton.setTextColor(Color.parseColor("#CDDBDBDB"));
        if (this.activity.fontColorKey.equals("font_color")) {
            ProcessActivity.setupGradientFonts(this.activity, this.labelView, this.seekBar, this.recyclerView);
        } else if (this.activity.fontColorKey.equals("label")) {
            ProcessActivity.setupGradientLabels(this.activity, this.labelView, this.seekBar, this.recyclerView);
        } else if (this.activity.fontColorKey.equals("border")) {
            ProcessActivity.setupGradientBorders(this.activity, this.labelView, this.seekBar, this.recyclerView);
        }
    }
}
