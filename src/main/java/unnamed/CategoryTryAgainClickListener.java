/*
 * Retry handler for the category screen that runs the category load again.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.MagazinCategoryActivity;

/**
 * Retry on the category screen's no-connection panel: asks the server for the categories again.
 */
public class CategoryTryAgainClickListener implements View.OnClickListener {
    public final MagazinCategoryActivity activity;

    public CategoryTryAgainClickListener(MagazinCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The handler hands everything to loadCategories, so a retry takes the same path as the
        // first load.
        activity.loadCategories();
    }
}
