/*
 * Gives native ad entries a span of 2 and every other entry a span of 1 in the template grid.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MegazinDataShowActivity;

/**
 * In the two-column template grid a native ad takes the whole row; a template takes one cell.
 */
public class SpanSizeLookupImpl extends GridLayoutManager.SpanSizeLookup {
    public final MegazinDataShowActivity activity;

    public SpanSizeLookupImpl(MegazinDataShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // The position indexes CommonUtils.itemList directly, so that list must be the one the
        // adapter shows and must stay in step with it, or cells get the wrong width.
        return CommonUtils.itemList.get(position) instanceof UnifiedNativeAd ? 2 : 1;
    }
}
