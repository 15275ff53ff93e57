/*
 * Forwards a tap to ProcessActivity's static requestExitDialog with the held activity; this class
 * reads no state of its own.
 */
package unnamed;

import android.view.View;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class BackButtonClickListener implements View.OnClickListener {
    public final ProcessActivity activity;

    public BackButtonClickListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ProcessActivity.requestExitDialog(activity);
    }
}
