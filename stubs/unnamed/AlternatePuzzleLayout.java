// Stand-in for the puzzle library's second numbered layout family.
package unnamed;

import com.xiaopo.flying.puzzle.PuzzleLayout;

public abstract class AlternatePuzzleLayout extends PuzzleLayout {
    public int index;

    public AlternatePuzzleLayout(int index) {
        this.index = index;
    }
}
