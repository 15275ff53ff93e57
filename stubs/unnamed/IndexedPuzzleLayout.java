// Stand-in for the puzzle library's numbered layouts: a layout that knows its theme number.
package unnamed;

import com.xiaopo.flying.puzzle.PuzzleLayout;

public abstract class IndexedPuzzleLayout extends PuzzleLayout {
    /** The theme number within its family. */
    public int index;

    public IndexedPuzzleLayout(int index) {
        this.index = index;
    }
}
