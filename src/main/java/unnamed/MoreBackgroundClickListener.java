/*
 * Starts BackgroundActivity from the process editor on every click, passing no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.backgroundpack.BackgroundActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class MoreBackgroundClickListener implements View.OnClickListener {
    public final ProcessActivity activity;

    public MoreBackgroundClickListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Uses startActivity rather than startActivityForResult, so ProcessActivity gets no
        // callback when the background screen closes.
        activity.startActivity(new Intent(activity, BackgroundActivity.class));
    }
}
