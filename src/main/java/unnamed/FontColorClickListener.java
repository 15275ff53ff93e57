/*
 * Has two unrelated roles depending on the constructor. One forwards a swatch tap to
 * FontColorAdapter's listener. The other acts as that listener in the collage editor and gives the
 * current sticker's label a solid ColorDrawable. Each constructor sets only its own fields, so
 * only the method for that role can be used.
 */
package unnamed;

import android.graphics.Paint;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter.FontColorAdapter;

/**
 * Two uses of one name. (FontColorAdapter, position): a colour swatch was tapped, the adapter's
 * listener gets its position. (ProcessActivity, colours): the collage editor's colour list
 * listener, which gives the current text sticker's label the tapped colour.
 */
public class FontColorClickListener implements View.OnClickListener, FontColorAdapter.TextItemAdapterListener {
    /**
     * Set only by the adapter constructor, and onClick needs it.
     */
    public FontColorAdapter adapter;
    public int position;
    /**
     * Set only by the collage-editor constructor, and itemClick needs it together with colors.
     */
    public ProcessActivity processActivity;
    public int[] colors;

    public FontColorClickListener(FontColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public FontColorClickListener(ProcessActivity processActivity, int[] colors) {
        this.processActivity = processActivity;
        this.colors = colors;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.itemClick(view, position);
    }

    @Override
    public void itemClick(View view, int index) {
        // Label target: the label behind the text takes the tapped colour.
        TextStickerItem sticker = processActivity.textSticker;
        // The colour is wrapped in a ColorDrawable and given to the sticker as its label, then the
        // sticker is rebuilt and added back to the sticker view.
        sticker.applyDrawable(new android.graphics.drawable.ColorDrawable(colors[index]));
        sticker.rebuild();
        ProcessActivity.stickerView.addSticker(sticker);
    }
}
