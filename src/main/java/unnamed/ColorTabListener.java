/*
 * Switches the colour panel to its solid-colour tab for whichever editor built the listener,
 * either the magazine editor or the collage editor. Both editors go through the same steps. The
 * two tab buttons are highlighted, the editor's colorKey is set to this listener's key, and
 * TextPanels.showColors refills the label, bar and list. Subclasses reuse the whole flow and only
 * replace the key.
 */
package unnamed;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Colour panel, solid-colour tab: the list shows solid colours for the current target (text, label or border).
 */
public class ColorTabListener implements View.OnClickListener {
    public MagazinEditActivity activity;
    public Button selected;
    public Button other;
    public TextView label;
    public SeekBar seekBar;
    public RecyclerView recyclerView;
    /** The tab (colorKey); the subclasses name theirs. */
    protected String key = "color";

    /**
     * Magazine-editor constructor: it leaves processActivity null, so onClick always takes the
     * first branch.
     */
    public ColorTabListener(MagazinEditActivity activity, Button selected, Button other, TextView label, SeekBar seekBar, RecyclerView recyclerView) {
        this.activity = activity;
        this.selected = selected;
        this.other = other;
        this.label = label;
        this.seekBar = seekBar;
        this.recyclerView = recyclerView;
    }

    public ProcessActivity processActivity;

    /**
     * Collage-editor constructor: it leaves activity null, so onClick falls through to the
     * processActivity branch.
     */
    public ColorTabListener(ProcessActivity processActivity, Button selected, Button other, TextView label, SeekBar seekBar, RecyclerView recyclerView) {
        this.processActivity = processActivity;
        this.selected = selected;
        this.other = other;
        this.label = label;
        this.seekBar = seekBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View view) {
        // The magazine editor is checked first. If neither editor was given, the click does
        // nothing.
        if (activity != null) {
            TextPanels.highlight(selected, other);
            // The key is stored before showColors runs, so any read of colorKey during that call
            // already sees this tab.
            activity.colorKey = key;
            TextPanels.showColors(activity, label, seekBar, recyclerView);
        } else if (processActivity != null) {
            TextPanels.highlight(selected, other);
            processActivity.colorKey = key;
            TextPanels.showColors(processActivity, label, seekBar, recyclerView);
        }
    }
}
