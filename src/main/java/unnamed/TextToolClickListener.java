/*
 * Adds nothing to ToolbarClickListener; the constructor only passes the activity up, so all
 * behaviour lives in the superclass.
 */
package unnamed;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

/** The editor's Text button: text entry opens (ToolbarClickListener's job). */
public class TextToolClickListener extends ToolbarClickListener {
    public TextToolClickListener(ProcessActivity activity) {
        super(activity);
    }
}
