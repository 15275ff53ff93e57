/*
 * Reuses FontItemClickListener for the collage editor's font list and changes only the asset
 * folder the fonts are read from.
 */
package unnamed;

import java.util.ArrayList;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.dataListAdapter;

/** Font panel: the current text sticker takes the tapped font from text/. */
public class TextFontClickListener extends FontItemClickListener implements dataListAdapter.dataListAdapterListener {
    public TextFontClickListener(ProcessActivity activity, ArrayList<String> fonts) {
        super(activity, fonts);
        // This is assigned after super() returns, so it replaces whatever folder the superclass
        // constructor set.
        folder = "text/";
    }
}
