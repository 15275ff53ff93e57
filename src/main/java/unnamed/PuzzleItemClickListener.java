/*
 * Click listener for one puzzle layout in the adapter; it forwards that layout and a theme index
 * to the adapter's item click listener.
 */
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
        // The index is read from the layout when it is an IndexedPuzzleLayout or an
        // AlternatePuzzleLayout, and any other layout type sends 0.
        int themeIndex = 0;
        // When no listener is set, the click does nothing.
        if (this.adapter.onItemClickListener != null) {
            if (this.layout instanceof IndexedPuzzleLayout) {
                themeIndex = ((IndexedPuzzleLayout) this.layout).index;
            } else if (this.layout instanceof AlternatePuzzleLayout) {
                themeIndex = ((AlternatePuzzleLayout) this.layout).index;
            }
            this.adapter.onItemClickListener.onItemClick(this.layout, themeIndex);
        }
    }
}
