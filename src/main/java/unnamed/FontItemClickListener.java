/*
 * Applies a tapped font to the collage editor's current text sticker. The typeface is loaded from
 * the assets folder plus the tapped file name, then the sticker is rebuilt and added to the static
 * sticker view again. Subclasses change only the folder.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import java.util.ArrayList;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.TextItemAdapter;

/** Font panel: the current text sticker takes the tapped font from font_effect/. */
public class FontItemClickListener implements TextItemAdapter.TextItemAdapterListener {
    public final ProcessActivity activity;
    public final ArrayList<String> fonts;
    /** The assets folder of the fonts; the text list's is text/. */
    protected String folder = "font_effect/";

    public FontItemClickListener(ProcessActivity activity, ArrayList<String> fonts) {
        this.activity = activity;
        this.fonts = fonts;
    }

    @Override
    public void itemClick(View view, int position) {
        TextStickerItem sticker = activity.textSticker;
        // Taps with no sticker, or past the end of the font list, are ignored.
        if (sticker == null || position >= fonts.size()) {
            return;
        }
        // The path is folder plus file name, for example "font_effect/" + "a.ttf". The typeface is
        // read from assets on every tap, and createFromAsset throws if the file is missing.
        sticker.textPaint.setTypeface(Typeface.createFromAsset(activity.getAssets(), folder + fonts.get(position)));
        sticker.rebuild();
        ProcessActivity.stickerView.addSticker(sticker);
    }
}
