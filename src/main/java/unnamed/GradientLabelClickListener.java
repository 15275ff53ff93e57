/*
 * Handles taps in the collage editor's label gradient list: the tapped item's two colours build a
 * left-to-right GradientDrawable. That drawable is set on the current text sticker, which is then
 * rebuilt and handed to the shared sticker view. A tap with no sticker selected does nothing.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.util.ArrayList;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.FontLAbelGradiantAdapter;

/** Colour panel, label target: the label becomes the tapped gradient. */
public class GradientLabelClickListener implements FontLAbelGradiantAdapter.TextItemAdapterListener {
    public final ProcessActivity activity;
    public final ArrayList<GradientItem> items;

    public GradientLabelClickListener(ProcessActivity activity, ArrayList<GradientItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void itemClick(View view, int position) {
        TextStickerItem sticker = activity.textSticker;
        if (sticker == null) {
            return;
        }
        // position must be inside items, or get throws IndexOutOfBoundsException.
        GradientItem item = items.get(position);
        // No corner radius is set here, so the label keeps square corners.
        sticker.applyDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{item.startColor, item.endColor}));
        sticker.rebuild();
        ProcessActivity.stickerView.addSticker(sticker);
    }
}
