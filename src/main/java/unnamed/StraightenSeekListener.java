/*
 * On each slider change this rotates CommonUtils.tempBitmap about its centre and scales it up to
 * cover the original frame. The result is drawn into a new bitmap of the same size, stored as
 * CommonUtils.rotatedBitmap and shown in the preview. A null tempBitmap leaves everything
 * unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.widget.SeekBar;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.RotateActivity;

/**
 * The straighten slider: turns tempBitmap by up to 45 degrees (slider at its maximum) and zooms it
 * just enough to fill the frame, so no empty corners show.
 */
public class StraightenSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final RotateActivity activity;

    public StraightenSeekListener(RotateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Bitmap source = CommonUtils.tempBitmap;
        if (source == null) {
            return;
        }
        // Progress maps linearly to degrees; with a max of 100, progress 50 gives 22.5 degrees.
        float degrees = 45f * progress / seekBar.getMax();
        int width = source.getWidth();
        int height = source.getHeight();
        double radians = Math.toRadians(degrees);
        // The cover scale is cos θ plus sin θ times the longer-to-shorter side ratio; at 0 degrees
        // it is 1, and a square at 45 degrees needs about 1.414.
        float scale = (float) (Math.cos(radians) + Math.sin(radians) * Math.max((double) width / height, (double) height / width));
        Matrix matrix = new Matrix();
        // Rotating and then scaling around the same centre keeps the image centred in the frame.
        matrix.postRotate(degrees, width / 2f, height / 2f);
        matrix.postScale(scale, scale, width / 2f, height / 2f);
        // Each change makes a new bitmap, and the earlier one is only released by dropping its
        // reference.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        CommonUtils.rotatedBitmap = result;
        activity.previewImage.setImageBitmap(result);
        RotateActivity.refreshLayout(activity);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
