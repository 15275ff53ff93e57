/*
 * One photo edit step: it holds source and preview paths, maps points through a stored transform,
 * turns an input bitmap into a new one and deletes its files.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.interfaces;

import android.graphics.Bitmap;
import android.graphics.PointF;

public interface PhotoAction {
    public void setOriginalUri(String path);
    public String getOriginalUri();
    public void setPreviewUri(String path);
    public String getPreviewUri();
    public void setTransform(PointF[] input);
    public PointF[] getTransform();
    public PointF[] applyTransform(PointF[] input);
    public int getProgressWeight();

    public Bitmap apply(Bitmap input);
    public void removeFiles();
}
