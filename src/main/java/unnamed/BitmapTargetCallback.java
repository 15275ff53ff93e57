/*
 * Picasso target that adds each loaded bitmap to both lists kept by ProcessActivity. Once every
 * expected bitmap has arrived, it fills the activity's puzzle view. After each load, the instance
 * removes itself from pendingTargets. Failure and prepare events are ignored.
 */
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
        this.activity.pieceBitmaps.add(bitmap);
        this.activity.filteredBitmaps.add(bitmap);
        // Pieces are added only when the count reaches pieceCount. Because of this, the order in
        // which loads finish decides the order of the bitmaps.
        if (this.activity.pieceBitmaps.size() == this.activity.pieceCount) {
            // When there are fewer photos than layout areas, bitmaps repeat in a cycle. For
            // example, 2 bitmaps and 5 areas give pieces 0,1,0,1,0.
            if (this.activity.photoPaths.size() < this.activity.puzzleLayout.getAreaCount()) {
                for (int i = 0; i < this.activity.puzzleLayout.getAreaCount(); i++) {
                    this.activity.puzzleView.addPiece(this.activity.pieceBitmaps.get(i % this.activity.pieceCount));
                }
            } else {
                this.activity.puzzleView.addPieces(this.activity.pieceBitmaps);
            }
        }
        this.activity.pendingTargets.remove(this);
    }

    @Override // com.squareup.picasso.Target
    public void onBitmapFailed(Exception e, Drawable drawable) {
    }

    @Override // com.squareup.picasso.Target
    public void onPrepareLoad(Drawable drawable) {
    }
}
