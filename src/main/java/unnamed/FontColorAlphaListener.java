/*
 * Drives one colour-panel seek bar for the collage editor's current text sticker. Every change
 * updates the label. If there is a sticker, apply() sets the value, the sticker is rebuilt, and it
 * is added to the static sticker view again. Subclasses override only apply().
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

/** Colour panel bar (0 to 500; the label shows progress / 100): the label's opacity. */
public class FontColorAlphaListener implements SeekBar.OnSeekBarChangeListener {
    public final ProcessActivity activity;
    public final TextView label;

    public FontColorAlphaListener(ProcessActivity activity, TextView label) {
        this.activity = activity;
        this.label = label;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Integer division: progress 250 shows "2", and anything under 100 shows "0".
        label.setText(String.valueOf(progress / 100));
        TextStickerItem sticker = activity.textSticker;
        // With no sticker, only the label changes.
        if (sticker == null) {
            return;
        }
        // The value is set before rebuild, so the rebuilt sticker shows it when it is added back.
        apply(sticker, progress);
        sticker.rebuild();
        ProcessActivity.stickerView.addSticker(sticker);
    }

    /** What the bar sets on the sticker; the subclasses set theirs. */
    protected void apply(TextStickerItem sticker, int progress) {
        if (sticker.drawable != null) {
            // The bar's range 0 to 500 maps to alpha 0 to 255. For example, 250 gives 127 and 500
            // gives 255.
            sticker.drawable.setAlpha(progress * 255 / 500);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
