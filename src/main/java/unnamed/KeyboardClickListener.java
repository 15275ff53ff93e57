/*
 * Two constructors let the same inherited BackDoneClickListener behaviour be attached in either
 * the magazine editor or the collage editor; this class adds no code of its own.
 */
package unnamed;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Text panel, keyboard button: the tool panels close and the keyboard opens on the text field.
 */
public class KeyboardClickListener extends BackDoneClickListener {
    public KeyboardClickListener(MagazinEditActivity activity) {
        super(activity);
    }

    public KeyboardClickListener(ProcessActivity processActivity) {
        super(processActivity);
    }
}
