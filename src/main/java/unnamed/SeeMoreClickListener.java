/*
 * Starts StoreActivity from Home on each tap; the intent carries no extras, so the store gets no
 * hint about which tab to show.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.CollageHomeActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.storeview.StoreActivity;

/**
 * Home's "see more" link: opens the store.
 */
public class SeeMoreClickListener implements View.OnClickListener {

    public final CollageHomeActivity activity;

    public SeeMoreClickListener(CollageHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No intent flags are set, so every tap starts another StoreActivity on the back stack.
        activity.startActivity(new Intent(activity, StoreActivity.class));
    }
}
