/*
 * Renders the collage layout into an ARGB bitmap and writes it as a quality-100 JPEG in the output
 * folder. It records the path in CommonUtils.savedImagePath, asks the media scanner to index the
 * file, then continues through runWithAd with "savestart". The sticker border, the handle icons
 * and the selected puzzle piece are hidden only for the draw and put back right after, so the
 * user's editing state is unchanged.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.stickerview1.stickerview.StickerView1;

/**
 * Save: the collage with its stickers and texts, without handles or the selection frame, is
 * written as a JPEG under the app's picture folder; the share screen then opens it from
 * CommonUtils.savedImagePath.
 */
public class SaveClickListener implements View.OnClickListener {
    public final ProcessActivity activity;

    public SaveClickListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        View canvasView = activity.saveLayout;
        // Before layout the view has zero size and createBitmap would throw, so the tap does
        // nothing.
        if (canvasView.getWidth() <= 0 || canvasView.getHeight() <= 0) {
            return;
        }
        StickerView1 stickerView = ProcessActivity.stickerView;
        // The three display states are saved here and restored right after the draw; clearing
        // selectedPiece keeps its highlight out of the image.
        boolean border = stickerView.showBorder;
        boolean icons = stickerView.showIcons;
        PuzzlePiece selected = activity.puzzleView.selectedPiece;
        stickerView.showBorder = false;
        stickerView.showIcons = false;
        activity.puzzleView.selectedPiece = null;
        Bitmap bitmap = Bitmap.createBitmap(canvasView.getWidth(), canvasView.getHeight(), Bitmap.Config.ARGB_8888);
        canvasView.draw(new Canvas(bitmap));
        stickerView.showBorder = border;
        stickerView.showIcons = icons;
        activity.puzzleView.selectedPiece = selected;

        File dir = BitmapUtils.getOutputDir(activity, true);
        // The millisecond timestamp makes each save a new file rather than overwriting the
        // previous one.
        File file = new File(dir, "velderex " + System.currentTimeMillis() + ".jpg");
        try {
            // mkdirs sits inside the try, so a failure either creating the folder or writing shows
            // the toast and returns before the path is recorded or the scanner is asked.
            dir.mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            Toast.makeText(activity, "Save Failed!", Toast.LENGTH_SHORT).show();
            return;
        }
        CommonUtils.savedImagePath = file.getAbsolutePath();
        // The scan broadcast lets gallery apps see the new file.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        activity.runWithAd(activity, "savestart");
    }
}
