/*
 * Overrides the bar hook to fade only the sticker's label drawable, leaving the text paint alone.
 */
package unnamed;

import android.widget.TextView;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Label tab: the bar sets how opaque the label behind the text is (0 to 500 maps to 0 to 255). The label beside the bar shows progress / 100.
 */
public class LabelSizeListener extends ColorSizeListener {
    public LabelSizeListener(MagazinEditActivity activity, TextView sizeLabel) {
        super(activity, sizeLabel);
    }

    @Override
    protected void apply(TextStickerItem sticker, int progress) {
        if (sticker.drawable != null) {
            // Integer scaling: progress 100 gives 51, and progress 500 gives the full 255.
            sticker.drawable.setAlpha(progress * 255 / 500);
        }
    }
}
