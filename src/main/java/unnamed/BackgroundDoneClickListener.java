/*
 * Done button of ProcessActivity's panels. It calls closePanels, like the close listener, so
 * nothing extra is applied or reverted here.
 */
package unnamed;

import android.view.View;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class BackgroundDoneClickListener implements View.OnClickListener {
    public final ProcessActivity activity;

    public BackgroundDoneClickListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closePanels();
    }
}
