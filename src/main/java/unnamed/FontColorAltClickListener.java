/*
 * Serves as the colour list listener for the border target. The tapped colour is set on the
 * sticker's text paint in outline style, and the sticker is rebuilt and added to the static
 * sticker view again.
 */
package unnamed;

import android.graphics.Paint;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.FontColorAdapter;

/** Colour panel, border target: the outline takes the tapped colour. */
public class FontColorAltClickListener implements FontColorAdapter.TextItemAdapterListener {
    public final ProcessActivity activity;
    /**
     * Indexed by the tapped position, so it must follow the adapter's swatch order.
     */
    public final int[] colors;

    public FontColorAltClickListener(ProcessActivity activity, int[] colors) {
        this.activity = activity;
        this.colors = colors;
    }

    @Override
    public void itemClick(View view, int position) {
        TextStickerItem sticker = activity.textSticker;
        if (sticker == null) {
            return;
        }
        // A shader on a Paint takes precedence over its colour, so an earlier gradient is removed
        // first.
        sticker.textPaint.setShader(null);
        sticker.textPaint.setColor(colors[position]);
        // STROKE draws only the outline of the glyphs.
        sticker.textPaint.setStyle(Paint.Style.STROKE);
        sticker.rebuild();
        ProcessActivity.stickerView.addSticker(sticker);
    }
}
