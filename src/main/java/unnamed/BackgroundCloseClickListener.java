/*
 * Close button of ProcessActivity's panels. It only calls closePanels, exactly as
 * BackgroundDoneClickListener does, so Close and Done behave the same.
 */
package unnamed;

import android.view.View;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class BackgroundCloseClickListener implements View.OnClickListener {
    public final ProcessActivity activity;

    public BackgroundCloseClickListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closePanels();
    }
}
