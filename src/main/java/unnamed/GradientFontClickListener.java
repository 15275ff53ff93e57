/*
 * Handles taps in the collage editor's texture list: the tapped asset name picks a bitmap, which
 * becomes a tiling shader on the current text sticker's paint. The sticker is then rebuilt and
 * passed back to the shared sticker view. The style field is read on every tap, so a subclass that
 * changes it paints the outline instead of the fill.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.FontGradiantAdapter;

/** Colour panel: the text painted with the tapped texture from font_gradiant/. */
public class GradientFontClickListener implements FontGradiantAdapter.TextItemAdapterListener {
    public final ProcessActivity activity;
    public final String[] names;
    /** Fill paints the text, stroke its outline; the subclass takes the outline. */
    protected Paint.Style style = Paint.Style.FILL;

    public GradientFontClickListener(ProcessActivity activity, String[] names) {
        this.activity = activity;
        this.names = names;
    }

    @Override
    public void itemClick(View view, int position) {
        TextStickerItem sticker = activity.textSticker;
        // position must be a valid index into names, or the array access throws.
        Bitmap texture = activity.loadAssetBitmap(activity, "font_gradiant/" + names[position]);
        if (sticker == null || texture == null) {
            return;
        }
        sticker.textPaint.setShader(new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        sticker.textPaint.setStyle(style);
        sticker.rebuild();
        ProcessActivity.stickerView.addSticker(sticker);
    }
}
