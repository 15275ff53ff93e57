/*
 * Shows a horizontal list of the fixed COLORS and paints the collage background with the one that
 * is tapped.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.FontColorAdapter;

/** Background tab: a list of solid colours; the tapped one fills the collage background. */
public class ColorBackgroundClickListener implements View.OnClickListener {
    public final ProcessActivity activity;
    public static final String[] COLORS = {"#FFFFFF", "#000000", "#BBBBBB", "#4E4E4E", "#FFD7CD", "#ED5C61", "#FE0000",
            "#FDE372", "#F3AF5A", "#FF689F", "#B966AE", "#65228C", "#81ADEA", "#0F2E89", "#00B0D1", "#4DB09E",
            "#0E664E", "#A4AF39", "#D5C391", "#73462F"};

    public ColorBackgroundClickListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The hex strings are parsed again on every tap. The int array keeps their order, so an
        // adapter position maps straight to its entry in COLORS.
        int[] colors = new int[COLORS.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.parseColor(COLORS[i]);
        }
        activity.openColorPanel("Color");
        activity.colorRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // The lambda captures colors, so tapping position 0 sets the background to the value
        // parsed from COLORS[0].
        activity.colorRecycler.setAdapter(new FontColorAdapter(activity, colors,
                (v, position) -> activity.puzzleView.setBackgroundColor(colors[position])));
    }
}
