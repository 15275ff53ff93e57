/*
 * Opens the text tool panel: hides the color and art layouts, lists the asset folders "font_view",
 * "text" and "font_effect", and fills two pickers from them. One is a vertical list of text
 * entries and the other a horizontal strip of font previews. The text list's click listener
 * receives that same text list, while the preview strip's listener receives the effect list.
 * Finally the static text style panel and the text tools layout are made visible.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.TextItemAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.dataListAdapter;

public class TextPanelClickListener implements View.OnClickListener {

    public final ProcessActivity activity;

    public TextPanelClickListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.colorViewLayout.setVisibility(View.GONE);
        activity.artLayout.setVisibility(View.GONE);
        // List the font, text and effect assets for the text pickers
        String[] fontFiles = new String[0];
        // A failed listing is printed and leaves an empty array, so that picker simply shows no
        // items.
        try {
            fontFiles = activity.getAssets().list("font_view");
        } catch (IOException e) {
            e.printStackTrace();
        }
        String[] textFiles = new String[0];
        try {
            textFiles = activity.getAssets().list("text");
        } catch (IOException e) {
            e.printStackTrace();
        }
        String[] textEffects = new String[0];
        try {
            textEffects = activity.getAssets().list("font_effect");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The arrays are copied into ArrayList so the lists can grow or shrink; Arrays.asList
        // alone is fixed-size.
        ArrayList<String> previewList = new ArrayList<>(Arrays.asList(fontFiles));
        ArrayList<String> textList = new ArrayList<>(Arrays.asList(textFiles));
        ArrayList<String> effectList = new ArrayList<>(Arrays.asList(textEffects));

        // Both recyclers get fresh layout managers and adapters on every click.
        RecyclerView topRecycler = (RecyclerView) activity.findViewById(R.id.recycler_view_top);
        RecyclerView bottomRecycler = (RecyclerView) activity.findViewById(R.id.recycler_viewbottom);
        bottomRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        bottomRecycler.setAdapter(new dataListAdapter(activity, textList, new TextFontClickListener(activity, textList)));

        topRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        topRecycler.setAdapter(new TextItemAdapter(activity, previewList, new FontItemClickListener(activity, effectList)));
        ProcessActivity.textStylePanel.setVisibility(View.VISIBLE);
        activity.textToolsLayout.setVisibility(View.VISIBLE);
    }
}
