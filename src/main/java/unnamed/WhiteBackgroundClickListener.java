/*
 * Sets the collage editor's puzzle view background to opaque white on every tap, replacing
 * whatever colour it had.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class WhiteBackgroundClickListener implements View.OnClickListener {
    public final ProcessActivity activity;

    public WhiteBackgroundClickListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.puzzleView.setBackgroundColor(Color.WHITE);
    }
}
