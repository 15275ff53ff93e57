/*
 * Keeps only the activity and calls loadPacks on every tap, so what a retry does is decided in
 * that method.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.backgroundpack.BackgroundActivity;

/**
 * The background list's retry button: fetches the packs again.
 */
public class TryAgainClickListener implements View.OnClickListener {
    public final BackgroundActivity activity;

    public TryAgainClickListener(BackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadPacks();
    }
}
