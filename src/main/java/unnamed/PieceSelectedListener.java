/*
 * Records which puzzle piece was tapped in ProcessActivity, points originalBitmap at that piece's
 * source, and shows the image options panel.
 */
package unnamed;

import android.view.View;

import com.xiaopo.flying.puzzle.PuzzleView;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class PieceSelectedListener implements PuzzleView.OnPieceSelectedListener {
    public final ProcessActivity activity;

    public PieceSelectedListener(ProcessActivity activity) {
        this.activity = activity;
    }

    /** The tapped piece becomes the one the image options and the single filter work on. */
    @Override
    public void onPieceSelected(PuzzlePiece piece, int position) {
        activity.currentPieceIndex = position;
        // position is reduced modulo pieceCount, so with 3 bitmaps, piece 4 maps to bitmap 1. The
        // first check avoids division by zero, and the size check avoids a get out of range, which
        // would leave originalBitmap unchanged.
        if (activity.pieceCount > 0 && activity.pieceBitmaps.size() > position % activity.pieceCount) {
            activity.originalBitmap = activity.pieceBitmaps.get(position % activity.pieceCount);
        }
        // If the options panel has not been created yet, the tap only updates the index and the
        // bitmap.
        if (activity.imageOptionsView != null) {
            activity.imageOptionsView.setVisibility(View.VISIBLE);
        }
    }
}
