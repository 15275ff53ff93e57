package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class BitmapTargetCallback implements Target {
    public final ProcessActivity activity;

    public BitmapTargetCallback(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override // com.squareup.picasso.Target
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        this.activity.loadedBitmaps.add(bitmap);
        this.activity.sourceBitmaps.add(bitmap);
        if (this.activity.loadedBitmaps.size() == this.activity.imageCount) {
            if (this.activity.selectedImages.size() < this.activity.collageLayout.getAreaCount()) {
                for (int i = 0; i < this.activity.collageLayout.getAreaCount(); i++) {
                    ProcessActivity processActivity = this.activity;
                    processActivity.collageView.addImage(processActivity.loadedBitmaps.get(i % processActivity.imageCount));
                }
            } else {
                ProcessActivity processActivity2 = this.activity;
                processActivity2.collageView.addImages(processActivity2.loadedBitmaps);
            }
        }
        this.activity.pendingTargets.remove(this);
    }

    @Override // com.squareup.picasso.Target
    public void onBitmapFailed(Drawable drawable) {
    }

    @Override // com.squareup.picasso.Target
    public void onPrepareLoad(Drawable drawable) {
    }
}
