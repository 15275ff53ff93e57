/*
 * Overrides only apply; the inherited AlphaSeekListener decides when it runs and which sticker it
 * receives.
 */
package unnamed;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Format panel, size bar: the text size (progress 10 is the starting size).
 */
public class SizeSeekListener extends AlphaSeekListener {
    public SizeSeekListener(MagazinEditActivity activity) {
        super(activity);
    }

    @Override
    protected void apply(TextStickerItem sticker, int progress) {
        sticker.sizeChanged = true;
        // The sticker's stored size and its paint get the same value, so measuring and drawing
        // agree.
        sticker.textSize = sticker.progressToTextSize(progress);
        sticker.textPaint.setTextSize(sticker.textSize);
    }
}
