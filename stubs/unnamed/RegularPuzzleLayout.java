// Stand-in for the puzzle library's regular layouts (type 0): themes for 1 to 9 areas.
package unnamed;

import com.xiaopo.flying.puzzle.Line;

public class RegularPuzzleLayout extends IndexedPuzzleLayout {
    public final int count;

    public RegularPuzzleLayout(int count, int index) {
        super(index);
        this.count = Math.max(1, count);
    }

    /** Themes: rows, columns, then two rows and two columns split unevenly, then a grid. */
    public static int themeCount(int count) {
        if (count <= 1) {
            return 1;
        }
        return count == 2 ? 2 : (gridRows(count) > 0 ? 5 : 4);
    }

    private static int gridRows(int count) {
        for (int r = 2; r * r <= count; r++) {
            if (count % r == 0) {
                return r;
            }
        }
        return 0;
    }

    @Override
    public void layout() {
        if (count <= 1) {
            return;
        }
        int first = (count - 1) / 2;
        switch (index % themeCount(count)) {
            case 0:
                cutEqualParts(0, count, Line.Direction.HORIZONTAL);
                break;
            case 1:
                cutEqualParts(0, count, Line.Direction.VERTICAL);
                break;
            case 2:
                // top row holds (count-1)/2 cells, bottom row the rest (so no theme repeats the grid)
                addLine(0, Line.Direction.HORIZONTAL, 0.5f);
                cutEqualParts(1, count - first, Line.Direction.VERTICAL);
                if (first > 1) {
                    cutEqualParts(0, first, Line.Direction.VERTICAL);
                }
                break;
            case 3:
                // left column holds (count-1)/2 cells, right column the rest
                addLine(0, Line.Direction.VERTICAL, 0.5f);
                cutEqualParts(1, count - first, Line.Direction.HORIZONTAL);
                if (first > 1) {
                    cutEqualParts(0, first, Line.Direction.HORIZONTAL);
                }
                break;
            default:
                int rows = gridRows(count);
                cutIntoGrid(0, rows - 1, count / rows - 1);
                break;
        }
    }
}
