/*
 * Handles taps in the magazine editor's label gradient list: the tapped item's colours build a
 * rounded left-to-right GradientDrawable. That drawable is set on the current text sticker, and
 * TextPanels.refresh then redraws the sticker. A tap with no sticker selected does nothing.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.util.ArrayList;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.FontLAbelGradiantAdapter;

/**
 * A two-colour gradient label goes behind the text.
 */
public class LabelGradientListener implements FontLAbelGradiantAdapter.TextItemAdapterListener {
    public final MagazinEditActivity activity;
    public final ArrayList<GradientItem> items;

    public LabelGradientListener(MagazinEditActivity activity, ArrayList<GradientItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void itemClick(View view, int position) {
        TextStickerItem sticker = activity.textSticker;
        if (sticker == null) {
            return;
        }
        // position must be inside items, or get throws.
        GradientItem item = items.get(position);
        GradientDrawable label = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{item.startColor, item.endColor});
        // The radius is in pixels, so the corners round by 10 px whatever the screen density.
        label.setCornerRadius(10.0f);
        sticker.applyDrawable(label);
        TextPanels.refresh(sticker);
    }
}
