/*
 * Hides the text entry, header, text style panel and toolbar, and shows the sticker layout. The
 * sticker tabs are added to fragmentParent from CollageHomeActivity.stickerPacks the first time
 * packs exist and the fragment is ready. After that, stickerLoaded stops later taps from adding
 * the tabs again.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.CollageHomeActivity;

/** Opens the sticker panel; its tabs come from the home screen's sticker list, added once. */
public class StickerButtonClickListener implements View.OnClickListener {
    public final ProcessActivity activity;

    public StickerButtonClickListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ProcessActivity.textViewLayout.setVisibility(View.GONE);
        ProcessActivity.headerLayout.setVisibility(View.GONE);
        ProcessActivity.textStylePanel.setVisibility(View.GONE);
        ProcessActivity.toolbarLayout.setVisibility(View.GONE);
        ProcessActivity.stickerLayout.setVisibility(View.VISIBLE);
        if (CollageHomeActivity.stickerPacks == null) {
            // A null list is replaced by an empty one so that the size check below can run.
            CollageHomeActivity.stickerPacks = new ArrayList<>();
        }
        // If there are still no packs or fragmentParent is null, stickerLoaded stays false and the
        // next tap tries again.
        if (!activity.stickerLoaded && CollageHomeActivity.stickerPacks.size() > 0 && activity.fragmentParent != null) {
            activity.fragmentParent.addTabs(CollageHomeActivity.stickerPacks);
            activity.stickerLoaded = true;
        }
    }
}
