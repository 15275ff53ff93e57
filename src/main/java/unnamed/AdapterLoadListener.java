/*
 * Turns the category adapter's item taps into navigation. It ignores the tapped view and id and
 * starts MegazinDataShowActivity from the category screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.MagazinCategoryActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.MegazinDataAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MegazinDataShowActivity;

/**
 * A category row was tapped: CommonUtils.itemList already holds its templates, so the template grid
 * opens.
 */
public class AdapterLoadListener implements MegazinDataAdapter.LoadDataAdapterListener {
    public final MagazinCategoryActivity activity;

    public AdapterLoadListener(MagazinCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickItem(View view, int id) {
        // The intent carries no extras, so which templates the grid shows depends only on the
        // shared state set before the tap.
        activity.startActivity(new Intent(activity, MegazinDataShowActivity.class));
    }
}
