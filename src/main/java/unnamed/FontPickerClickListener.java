/*
 * Gives the text panel's font button TextPanelClickListener's behaviour without changes.
 */
package unnamed;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

/** The text panel's font button: the font lists open (TextPanelClickListener's job). */
public class FontPickerClickListener extends TextPanelClickListener {
    public FontPickerClickListener(ProcessActivity activity) {
        super(activity);
    }
}
