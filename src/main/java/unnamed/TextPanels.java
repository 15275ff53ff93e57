/*
 * Static helpers for the text tool listeners, all working on state held by the editor activities:
 * the text input, the current text sticker, the colour keys and the panel views. applyText and
 * font taps both go through refresh, which re-measures the sticker and hands it to the magazine
 * layout's static sticker view. showColors only chooses which activity setup method fills the
 * colour list. highlight and showSubPanel change what is visible.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * What the magazine editor's text tools share: redrawing the text sticker after a change, the
 * colour list for the current target and tab (in the collage editor too), and the text panel's sub-panels.
 */
public class TextPanels {
    /**
     * After a paint or label change the sticker is measured again and shown.
     */
    public static void refresh(TextStickerItem sticker) {
        // applyDrawable resets the label's bounds at the old size and flags a redraw. rebuild runs
        // afterwards, so the label ends at the newly measured size.
        if (sticker.drawable != null) {
            sticker.applyDrawable(sticker.drawable);
        }
        sticker.rebuild();
        // Measuring happens before this call, so the view receives the sticker at its new size.
        MagazineMaskLayout.stickerView.addSticker(sticker);
    }

    /**
     * Fills the colour list for the target (fontColorKey: text, label or border) in the current
     * tab (colorKey: solid colours or gradients).
     */
    public static void showColors(MagazinEditActivity activity, TextView label, SeekBar seekBar, RecyclerView recyclerView) {
        // Example: fontColorKey "border" with colorKey "gradient" selects setupGradientBorders.
        // Any fontColorKey other than "label" or "border" means the text colour.
        boolean gradient = activity.colorKey.equals("gradient");
        if (activity.fontColorKey.equals("label")) {
            // In this editor the label target uses the gradient setup whichever tab is chosen.
            MagazinEditActivity.setupGradientLabels(activity, label, seekBar, recyclerView);
        } else if (activity.fontColorKey.equals("border")) {
            if (gradient) {
                MagazinEditActivity.setupGradientBorders(activity, label, seekBar, recyclerView);
            } else {
                MagazinEditActivity.setupBorderColors(activity, label, seekBar, recyclerView);
            }
        } else if (gradient) {
            MagazinEditActivity.setupGradientFonts(activity, label, seekBar, recyclerView);
        } else {
            MagazinEditActivity.setupFontColors(activity, label, seekBar, recyclerView);
        }
    }

    /**
     * The same for the collage editor's text panel.
     */
    public static void showColors(ProcessActivity activity, TextView label, SeekBar seekBar, RecyclerView recyclerView) {
        boolean gradient = activity.colorKey.equals("gradient");
        // Unlike the magazine version, the label target here also depends on the tab: "label" with
        // a non-gradient colorKey gives setupLabelColors.
        if (activity.fontColorKey.equals("label")) {
            if (gradient) {
                ProcessActivity.setupGradientLabels(activity, label, seekBar, recyclerView);
            } else {
                ProcessActivity.setupLabelColors(activity, label, seekBar, recyclerView);
            }
        } else if (activity.fontColorKey.equals("border")) {
            if (gradient) {
                ProcessActivity.setupGradientBorders(activity, label, seekBar, recyclerView);
            } else {
                ProcessActivity.setupBorderColors(activity, label, seekBar, recyclerView);
            }
        } else if (gradient) {
            ProcessActivity.setupGradientFonts(activity, label, seekBar, recyclerView);
        } else {
            activity.setupTextColors(label, seekBar, recyclerView);
        }
    }

    /**
     * Marks the tapped tab button and dims the others.
     */
    public static void highlight(Button selected, Button... others) {
        // The colours are #AARRGGBB. The chosen button gets mostly opaque black text over the on
        // background; the others get a fully transparent background and light grey text.
        selected.setBackgroundResource(R.drawable.text_bg_on);
        selected.setTextColor(Color.parseColor("#CD000000"));
        for (Button other : others) {
            other.setBackgroundColor(Color.parseColor("#00000000"));
            other.setTextColor(Color.parseColor("#CDDBDBDB"));
        }
    }

    /**
     * Shows one tool sub-panel (fonts, colours or format) under the text field.
     */
    public static void showSubPanel(MagazinEditActivity activity, View panel) {
        activity.hideKeyboard(activity.textInput);
        MagazinEditActivity.textStylePanel.setVisibility(View.VISIBLE);
        // When panel is one of these three views, exactly one of them shows; any other view hides
        // all three.
        activity.fontView.setVisibility(panel == activity.fontView ? View.VISIBLE : View.GONE);
        activity.colorView.setVisibility(panel == activity.colorView ? View.VISIBLE : View.GONE);
        activity.layoutArt.setVisibility(panel == activity.layoutArt ? View.VISIBLE : View.GONE);
    }

    /**
     * The typed text becomes the text sticker (a new one, or the one being edited).
     */
    public static void applyText(MagazinEditActivity activity) {
        String text = activity.textInput.getText().toString();
        // Whitespace-only input returns early, leaving any existing sticker and its text
        // untouched.
        if (text.trim().isEmpty()) {
            return;
        }
        // Unlike the collage editor, there is no check for a sticker removed from the view; it is
        // edited rather than replaced.
        if (activity.textSticker == null) {
            activity.textSticker = new TextStickerItem(activity, text);
        } else {
            activity.textSticker.setText(text);
        }
        refresh(activity.textSticker);
    }
}
