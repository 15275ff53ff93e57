/*
 * When a puzzle layout is picked in the adapter, this records the layout's kind, area count and
 * position on the activity, and rebuilds the layout through BitmapUtils. It then reconfigures the
 * activity's puzzle view. The photo bitmaps are added in a posted runnable, which runs after this
 * method has already set the new layout, so the pieces fill the new layout's areas. Selecting a
 * piece stores its source bitmap as originalBitmap before passing the event to
 * PieceSelectedListener.
 */
package unnamed;

import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.PuzzleView;

import java.util.ArrayList;
import java.util.List;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.adapter.PuzzleAdapter;

public class PuzzleLayoutSelector implements PuzzleAdapter.OnItemClickListener {

    public final ProcessActivity activity;

    @Override
    public void onItemClick(PuzzleLayout puzzleLayout, int position) {
        if (puzzleLayout instanceof RegularPuzzleLayout) {
            // 0 for RegularPuzzleLayout and 1 for any other layout. It is passed with pieceSize
            // and themeId to createPuzzleLayout.
            this.activity.layoutType = 0;
        } else {
            this.activity.layoutType = 1;
        }
        this.activity.pieceSize = puzzleLayout.getAreaCount();
        // The clicked position doubles as the theme index for the rebuilt layout.
        this.activity.themeId = position;
        this.activity.puzzleLayout = BitmapUtils.createPuzzleLayout(activity.layoutType, activity.pieceSize, activity.themeId);
        // A new list each time, so later changes to pickedPaths don't change this selection's
        // paths.
        List<String> paths = this.activity.photoPaths;
        this.activity.photoPaths = new ArrayList<>();
        this.activity.photoPaths.addAll(paths);
        this.activity.puzzleView.post(new Runnable() {
            @Override
            public void run() {
                // Does nothing when there are no photo paths or no layout.
                if (activity.photoPaths != null && activity.photoPaths.size() > 0 && activity.puzzleLayout != null) {
                    try {
                        // Fewer photos than areas: repeat the photos to fill every area
                        if (activity.photoPaths.size() < activity.puzzleLayout.getAreaCount()) {
                            for (int i = 0; i < activity.puzzleLayout.getAreaCount(); i++) {
                                // Wraps by pieceCount, e.g. 2 photos into 5 areas uses bitmaps 0,
                                // 1, 0, 1, 0.
                                activity.puzzleView.addPiece(activity.pieceBitmaps.get(i % activity.pieceCount));
                            }
                        } else {
                            // With at least as many photos as areas, all bitmaps are added in list
                            // order.
                            activity.puzzleView.addPieces(activity.pieceBitmaps);
                        }
                    } catch (Exception unused) {
                    }
                }
            }
        });
        this.activity.puzzleView.setPuzzleLayout(this.activity.puzzleLayout);
        this.activity.puzzleView.setTouchEnable(true);
        this.activity.puzzleView.setNeedDrawLine(false);
        this.activity.puzzleView.setNeedDrawOuterLine(false);
        this.activity.puzzleView.setLineSize(4);
        // Lines, selected lines and handle bars all use colorMain.
        this.activity.puzzleView.setLineColor(this.activity.getResources().getColor(R.color.colorMain));
        this.activity.puzzleView.setSelectedLineColor(this.activity.getResources().getColor(R.color.colorMain));
        this.activity.puzzleView.setHandleBarColor(this.activity.getResources().getColor(R.color.colorMain));
        this.activity.puzzleView.setAnimateDuration(300);
        this.activity.puzzleView.setOnPieceSelectedListener(new PuzzleView.OnPieceSelectedListener() {
            @Override
            public void onPieceSelected(PuzzlePiece puzzlePiece, int position) {
                // Uses the same modulo as the fill loop, so a piece position maps back to the
                // bitmap that filled it. For example, position 4 with pieceCount 2 gives bitmap 0.
                activity.originalBitmap = activity.pieceBitmaps.get(position % activity.pieceCount);
                new PieceSelectedListener(activity).onPieceSelected(puzzlePiece, position);
            }
        });
        this.activity.puzzleView.setPiecePadding(10.0f);
    }

    public PuzzleLayoutSelector(ProcessActivity activity) {
        this.activity = activity;
    }

}
