/*
 * Wraps a call to displayImageOptions on the captured collage editor in a Runnable, so the call
 * can be posted and run later.
 */
package unnamed;


import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class ImageOptionsRunnable implements Runnable {
    public final ProcessActivity activity;

    public ImageOptionsRunnable(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.displayImageOptions();
    }
}
