package unnamed;

import android.view.View;

import com.xiaopo.flying.puzzle.PuzzleLayout;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.adapter.PuzzleAdapter;

public class PuzzleItemClickListener implements View.OnClickListener {
    public final PuzzleAdapter adapter;
    public final PuzzleLayout layout;

    public PuzzleItemClickListener(PuzzleAdapter puzzleAdapter, PuzzleLayout puzzleLayout) {
        this.adapter = puzzleAdapter;
        this.layout = puzzleLayout;
    }

    @Override
    public void onClick(View view) {
        int i = 0;
        if (this.adapter.onItemClickListener != null) {
            PuzzleLayout puzzleLayout = this.layout;
            if (puzzleLayout instanceof IndexedPuzzleLayout) {
                i = ((IndexedPuzzleLayout) puzzleLayout).index;
            } else if (puzzleLayout instanceof AlternatePuzzleLayout) {
                i = ((AlternatePuzzleLayout) puzzleLayout).index;
            }
            this.adapter.onItemClickListener.onItemClick(this.layout, i);
        }
    }
}
