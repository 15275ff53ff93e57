package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Colour panel, gradient tab: the list shows textures or gradients for the current target (text, label or border).
 */
public class GradientTabListener implements View.OnClickListener {
    public MagazinEditActivity activity;
    public Button selected;
    public Button other;
    public TextView label;
    public SeekBar seekBar;
    public RecyclerView recyclerView;

    public GradientTabListener(MagazinEditActivity activity, Button selected, Button other, TextView label, SeekBar seekBar, RecyclerView recyclerView) {
        this.activity = activity;
        this.selected = selected;
        this.other = other;
        this.label = label;
        this.seekBar = seekBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View view) {
        if (activity != null) {
            TextPanels.highlight(selected, other);
            activity.colorKey = "gradient";
            TextPanels.showColors(activity, label, seekBar, recyclerView);
        }
    }
}
