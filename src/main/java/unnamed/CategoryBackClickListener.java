/*
 * Back-arrow handler for the category screen.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.MagazinCategoryActivity;

/**
 * The category screen's back arrow: leaves it as the back key does.
 */
public class CategoryBackClickListener implements View.OnClickListener {
    public final MagazinCategoryActivity activity;

    public CategoryBackClickListener(MagazinCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Going through onBackPressed puts the arrow and the hardware back key on the same path,
        // including any override the activity has.
        activity.onBackPressed();
    }
}
