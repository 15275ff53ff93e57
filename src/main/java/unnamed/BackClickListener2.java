package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.MagazinCategoryActivity;

/**
 * The category screen's back arrow: leaves it as the back key does.
 */
public class BackClickListener2 implements View.OnClickListener {
    public final MagazinCategoryActivity activity;

    public BackClickListener2(MagazinCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
