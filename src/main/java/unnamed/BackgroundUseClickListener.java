/*
 * Behaves like BackgroundPackClickListener: the tap runs onBackPressed on the pack screen, so the
 * button and the Back key take one path.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.backgroundpack.BackgroundStoreActiviry;

/**
 * The pack screen's Use button: returns to the caller with RESULT_OK, as Back does (and, like Back,
 * not while the pack is still being fetched).
 */
public class BackgroundUseClickListener implements View.OnClickListener {
    public final BackgroundStoreActiviry activity;

    public BackgroundUseClickListener(BackgroundStoreActiviry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
