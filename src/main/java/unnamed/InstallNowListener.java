/*
 * Stores the editor, an app index and an activity; on a tap it hands only the activity and the
 * index to AdItemClickListener.openStorePage, and does no other work.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Install button of the in-house app ad shown in the editor's exit dialog when no native ad loads: opens the
 * promoted app's store page (its link, else the store entry of its package).
 */
public class InstallNowListener implements View.OnClickListener {
    public final MagazinEditActivity screen;
    public final int index;
    public final Activity activity;

    public InstallNowListener(MagazinEditActivity screen, int index, Activity activity) {
        this.screen = screen;
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // index is the value captured at construction, so it must still match the promoted-app
        // list when the tap arrives.
        AdItemClickListener.openStorePage(activity, index);
    }
}
