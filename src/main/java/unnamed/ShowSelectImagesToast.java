/*
 * When run, shows a short toast on the gallery activity's context asking the user to select the
 * number of images held in CommonUtils.pickCount; it keeps no state besides that activity.
 */
package unnamed;

import android.widget.Toast;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.CollageGalleryActivity;

public class ShowSelectImagesToast implements Runnable {
    public final CollageGalleryActivity activity;

    public ShowSelectImagesToast(CollageGalleryActivity activity){
        this.activity=activity;
    }
    @Override
    public void run(){
        // The count comes from CommonUtils.pickCount, so 4 gives "Please Select 4 Images".
        Toast.makeText(activity.context, StringUtils.createBuilder("Please Select ").append(CommonUtils.pickCount).append(" Images").toString(), Toast.LENGTH_SHORT).show();
    }
}
