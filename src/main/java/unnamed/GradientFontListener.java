/*
 * Handles taps in the magazine editor's texture list: the tapped asset becomes a tiling shader on
 * the current text sticker's paint, and TextPanels.refresh then redraws the sticker. The protected
 * style field decides between fill and outline and is read on every tap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.FontGradiantAdapter;

/**
 * A texture from the font_gradiant assets paints the text.
 */
public class GradientFontListener implements FontGradiantAdapter.TextItemAdapterListener {
    public final MagazinEditActivity activity;
    public final String[] items;
    /** Fill paints the text, stroke its outline; the subclass takes the outline. */
    protected Paint.Style style = Paint.Style.FILL;

    public GradientFontListener(MagazinEditActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void itemClick(View view, int position) {
        TextStickerItem sticker = activity.textSticker;
        // With no sticker selected, the tap is ignored before any asset is loaded.
        if (sticker == null) {
            return;
        }
        Bitmap texture = activity.loadAssetBitmap(activity, "font_gradiant/" + items[position]);
        if (texture == null) {
            return;
        }
        sticker.textPaint.setStyle(style);
        // REPEAT on both axes tiles the texture, so text wider or taller than the bitmap stays
        // covered.
        sticker.textPaint.setShader(new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        TextPanels.refresh(sticker);
    }
}
