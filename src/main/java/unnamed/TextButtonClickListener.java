/*
 * Opens the magazine editor's font sub-panel and, on every tap, fills both of its RecyclerViews
 * with fresh adapters built from asset folder listings. A tap in either list resolves an asset
 * path, builds a Typeface from it and sets it on the editor's current text sticker.
 * TextPanels.refresh then re-measures and re-adds that sticker. The typed text is committed before
 * the panel opens, so a font tap normally has a sticker to act on.
 */
package unnamed;

import android.view.View;

import android.graphics.Typeface;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.TextItemAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.dataListAdapter;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Text panel, font button: lists the font previews (font_view, applying the font_effect font of the same index) and the fonts of text/ by name.
 */
public class TextButtonClickListener implements View.OnClickListener {
    public MagazinEditActivity activity;

    public TextButtonClickListener(MagazinEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity != null) {
            // The typed text is committed first. With blank input no sticker may exist yet, and
            // applyFont then does nothing.
            TextPanels.applyText(activity);
            TextPanels.showSubPanel(activity, activity.fontView);
            final ArrayList<String> previews = list("font_view");
            final ArrayList<String> effects = list("font_effect");
            final ArrayList<String> fonts = list("text");
            RecyclerView top = activity.findViewById(R.id.recycler_view_top);
            RecyclerView bottom = activity.findViewById(R.id.recycler_viewbottom);
            top.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            top.setAdapter(new TextItemAdapter(activity, previews, new TextItemAdapter.TextItemAdapterListener() {
                @Override
                public void itemClick(View v, int position) {
                    // The preview and effect folders are listed separately and may differ in
                    // length, so a preview with no matching effect file is ignored.
                    if (position < effects.size()) {
                        applyFont("font_effect/" + effects.get(position));
                    }
                }
            }));
            bottom.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            bottom.setAdapter(new dataListAdapter(activity, fonts, new dataListAdapter.dataListAdapterListener() {
                @Override
                public void itemClick(View v, int position) {
                    applyFont("text/" + fonts.get(position));
                }
            }));
        }
    }

    public ArrayList<String> list(String folder) {
        try {
            // A folder that cannot be read gives an empty list instead of an exception, so that
            // list simply has no rows.
            return new ArrayList<>(Arrays.asList(activity.getAssets().list(folder)));
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    public void applyFont(String assetPath) {
        TextStickerItem sticker = activity.textSticker;
        if (sticker == null) {
            return;
        }
        sticker.textPaint.setTypeface(Typeface.createFromAsset(activity.getAssets(), assetPath));
        // A new typeface changes the text's width, so the sticker must be measured again before it
        // is shown.
        TextPanels.refresh(sticker);
    }
}
