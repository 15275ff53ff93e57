/*
 * Each tap advances the activity's shadowIndex and rebuilds the text shadow. applyShadow is shared
 * with the three shadow bars, so colour, blur and offsets always come from the current state
 * together.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Format panel, shadow colour: each tap gives the text shadow the next colour of the palette, with
 * the blur and offsets of the three shadow bars.
 */
public class ShadowColorClickListener implements View.OnClickListener {
    public final MagazinEditActivity activity;

    public ShadowColorClickListener(MagazinEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shadowIndex++;
        applyShadow(activity);
    }

    /**
     * Blur from its bar; the x and y bars (0 to 40) put the shadow -20 to 20 px off the text.
     */
    public static void applyShadow(MagazinEditActivity activity) {
        TextStickerItem sticker = activity.textSticker;
        // With no text sticker selected there is nothing to shade; the tap's shadowIndex change
        // still stays.
        if (sticker == null) {
            return;
        }
        // The colour is taken one past shadowIndex and wrapped by the palette length; with an
        // eight-colour palette and shadowIndex 7 the index is 0.
        int color = ColorPanelClickListener.PALETTE[(activity.shadowIndex + 1) % ColorPanelClickListener.PALETTE.length];
        // A bar value of 25 gives a +5 px offset, and 0 gives -20 px.
        sticker.setShadow(activity.shadowBlurSeekBar.getProgress(), activity.shadowXSeekBar.getProgress() - 20, activity.shadowYSeekBar.getProgress() - 20, color);
        TextPanels.refresh(sticker);
    }
}
