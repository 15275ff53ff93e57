/*
 * When run, marks the given splash activity as ready to navigate by setting its isReadyToNavigate
 * field to true.
 */
package unnamed;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.PhotoSplashScreenActivity;

public class SplashDelayRunnable implements Runnable {

    public final PhotoSplashScreenActivity activity;

    public SplashDelayRunnable(PhotoSplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isReadyToNavigate = true;
    }
}
