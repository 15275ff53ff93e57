/*
 * Item handler for the solid-colour list. It sets the paint style and the colour at the tapped
 * position on the current text sticker, then redraws it.
 */
package unnamed;

import android.graphics.Paint;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.FontColorAdapter;

/**
 * A solid colour for the text.
 */
public class ColorItemListener implements FontColorAdapter.TextItemAdapterListener {
    public final MagazinEditActivity activity;
    public final int[] items;
    /** Fill paints the text, stroke its outline; the subclass takes the outline. */
    protected Paint.Style style = Paint.Style.FILL;

    public ColorItemListener(MagazinEditActivity activity, int[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void itemClick(View view, int position) {
        TextStickerItem sticker = activity.textSticker;
        // When no text sticker is selected, a tap does nothing.
        if (sticker == null) {
            return;
        }
        sticker.textPaint.setStyle(style);
        // The shader is cleared because a paint's shader takes precedence over its plain colour,
        // so an earlier gradient would otherwise stay visible.
        sticker.textPaint.setShader(null);
        sticker.textPaint.setColor(items[position]);
        TextPanels.refresh(sticker);
    }
}
