/*
 * Fills the collage editor's colour panel with a fixed set of two-colour gradients. Tapping one
 * sets the puzzle view's background to a top-to-bottom GradientDrawable.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.FontLAbelGradiantAdapter;

/** Background tab: a list of gradients; the tapped one fills the collage background. */
public class GradientBackgroundClickListener implements View.OnClickListener {
    public final ProcessActivity activity;
    /**
     * Each pair holds the start colour and then the end colour, written as "#RRGGBB" strings that
     * Color.parseColor can read; a malformed entry would make parseColor throw on click.
     */
    public static final String[][] GRADIENTS = {{"#ee9ca7", "#ffdde1"}, {"#2193b0", "#6dd5ed"}, {"#b92b27", "#1565c0"},
            {"#373b44", "#4286f4"}, {"#FF0099", "#493240"}, {"#1f4037", "#99f2c8"}, {"#c31432", "#240b36"},
            {"#f12711", "#f5af19"}, {"#659999", "#f4791f"}, {"#dd3e54", "#6be585"}, {"#8360c3", "#2ebf91"},
            {"#009FFF", "#ec2f4b"}};

    public GradientBackgroundClickListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The items are rebuilt from GRADIENTS on every click, so the list the adapter uses always
        // matches the table.
        ArrayList<GradientItem> items = new ArrayList<>();
        for (String[] pair : GRADIENTS) {
            GradientItem item = new GradientItem();
            item.startColor = Color.parseColor(pair[0]);
            item.endColor = Color.parseColor(pair[1]);
            items.add(item);
        }
        // The panel is opened first, then given a horizontal layout manager and the new adapter.
        activity.openColorPanel("Gradient");
        activity.colorRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // The lambda looks up the items list the adapter was built with, so each position maps to
        // the same gradient row. The start colour is drawn at the top.
        activity.colorRecycler.setAdapter(new FontLAbelGradiantAdapter(activity, items, (v, position) ->
                activity.puzzleView.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{items.get(position).startColor, items.get(position).endColor}))));
    }
}
