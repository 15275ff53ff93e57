/*
 * Steps the current text sticker through PALETTE and routes each colour by fontColorKey: "label"
 * becomes a background drawable, "border" colours the outline and any other key colours the fill.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Colour panel, the colour button: each tap gives the current target (text, label or border) the
 * next colour of a small palette.
 */
public class ColorPanelClickListener implements View.OnClickListener {
    public static final int[] PALETTE = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA};
    public final MagazinEditActivity activity;

    public ColorPanelClickListener(MagazinEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TextStickerItem sticker = activity.textSticker;
        if (sticker == null) {
            return;
        }
        // colorIndex lives on the activity and is advanced after use. With colorIndex 9 the colour
        // is PALETTE[1], black, and the next tap takes PALETTE[2].
        int color = PALETTE[activity.colorIndex % PALETTE.length];
        activity.colorIndex++;
        if (activity.fontColorKey.equals("label")) {
            sticker.applyDrawable(new ColorDrawable(color));
        } else {
            // The shader is cleared so the plain colour shows instead of any gradient.
            sticker.textPaint.setStyle(activity.fontColorKey.equals("border") ? Paint.Style.STROKE : Paint.Style.FILL);
            sticker.textPaint.setShader(null);
            sticker.textPaint.setColor(color);
        }
        TextPanels.refresh(sticker);
    }
}
