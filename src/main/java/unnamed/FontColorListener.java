/*
 * Switches the magazine editor's colour panel to the text target. The three target buttons are
 * highlighted, fontColorKey is set to this listener's key, and TextPanels.showColors refills the
 * label, bar and list. Subclasses keep the flow and change only the key. The highlight call
 * receives the selected button first, before the other two.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Colour panel, text tab: the colours now apply to the text itself.
 */
public class FontColorListener implements View.OnClickListener {
    public MagazinEditActivity activity;
    public Button selected;
    public Button other;
    public Button third;
    public TextView label;
    public SeekBar seekBar;
    public RecyclerView recyclerView;
    /** The target the colours apply to (fontColorKey); the subclasses name theirs. */
    protected String key = "font_color";

    public FontColorListener(MagazinEditActivity activity, Button selected, Button other, Button third, TextView label, SeekBar seekBar, RecyclerView recyclerView) {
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
        if (activity != null) {
            TextPanels.highlight(selected, other, third);
            // The key is stored before showColors runs, so any read of fontColorKey during that
            // call sees the new target.
            activity.fontColorKey = key;
            TextPanels.showColors(activity, label, seekBar, recyclerView);
        }
    }
}
