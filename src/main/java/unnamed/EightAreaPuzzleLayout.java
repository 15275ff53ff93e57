/*
 * Defines eleven ways to split a collage into areas. Each is chosen by the index the layout was
 * built with. layout() runs the cuts for that variant through the inherited cutIntoGrid,
 * cutEqualParts and addLine calls. Each call names an area by its index at the moment of the call,
 * and earlier calls change that numbering. So reordering a case's calls changes the result.
 */
package unnamed;

import com.xiaopo.flying.puzzle.Line;

public class EightAreaPuzzleLayout extends VariantPuzzleLayout {

  public EightAreaPuzzleLayout(int index) {
    super(index);
  }

  @Override public int getVariantCount() {
    // This must equal the number of cases in layout(); indices 0 to 10 each pick one variant.
    return 11;
  }

  @Override public void layout() {
    // An index outside 0 to 10 matches no case, and no cut is made.
    switch (index) {
      case 0:
        cutIntoGrid(0, 3, 1);
        break;
      case 1:
        cutIntoGrid(0, 1, 3);
        break;
      case 2:
        // Cases 2 and 4 use the same calls on areas 3 down to 0, with the ratio order reversed
        // (0.8 to 0.2 against 0.2 to 0.8). Cases 3 and 5 repeat both with the directions swapped.
        cutEqualParts(0, 4, Line.Direction.VERTICAL);
        addLine(3, Line.Direction.HORIZONTAL, 0.8f);
        addLine(2, Line.Direction.HORIZONTAL, 0.6f);
        addLine(1, Line.Direction.HORIZONTAL, 0.4f);
        addLine(0, Line.Direction.HORIZONTAL, 0.2f);
        break;
      case 3:
        cutEqualParts(0, 4, Line.Direction.HORIZONTAL);
        addLine(3, Line.Direction.VERTICAL, 0.8f);
        addLine(2, Line.Direction.VERTICAL, 0.6f);
        addLine(1, Line.Direction.VERTICAL, 0.4f);
        addLine(0, Line.Direction.VERTICAL, 0.2f);
        break;
      case 4:
        cutEqualParts(0, 4, Line.Direction.VERTICAL);
        addLine(3, Line.Direction.HORIZONTAL, 0.2f);
        addLine(2, Line.Direction.HORIZONTAL, 0.4f);
        addLine(1, Line.Direction.HORIZONTAL, 0.6f);
        addLine(0, Line.Direction.HORIZONTAL, 0.8f);
        break;
      case 5:
        cutEqualParts(0, 4, Line.Direction.HORIZONTAL);
        addLine(3, Line.Direction.VERTICAL, 0.2f);
        addLine(2, Line.Direction.VERTICAL, 0.4f);
        addLine(1, Line.Direction.VERTICAL, 0.6f);
        addLine(0, Line.Direction.VERTICAL, 0.8f);
        break;
      case 6:
        // Cases 6 and 7 are the same cut sequence with HORIZONTAL and VERTICAL exchanged.
        cutEqualParts(0, 3, Line.Direction.HORIZONTAL);
        cutEqualParts(2, 3, Line.Direction.VERTICAL);
        cutEqualParts(1, 2, Line.Direction.VERTICAL);
        cutEqualParts(0, 3, Line.Direction.VERTICAL);
        break;
      case 7:
        cutEqualParts(0, 3, Line.Direction.VERTICAL);
        cutEqualParts(2, 3, Line.Direction.HORIZONTAL);
        cutEqualParts(1, 2, Line.Direction.HORIZONTAL);
        cutEqualParts(0, 3, Line.Direction.HORIZONTAL);
        break;
      case 8:
        // This case makes its first horizontal line on area 0 before any equal cut, then splits
        // area 1 and goes back to area 0.
        addLine(0, Line.Direction.HORIZONTAL, 0.8f);
        cutEqualParts(1, 5, Line.Direction.VERTICAL);
        addLine(0, Line.Direction.HORIZONTAL, 0.5f);
        addLine(1, Line.Direction.VERTICAL, 0.5f);
        break;
      case 9:
        cutEqualParts(0, 3, Line.Direction.HORIZONTAL);
        cutEqualParts(2, 2, Line.Direction.VERTICAL);
        cutEqualParts(1, 3, Line.Direction.VERTICAL);
        addLine(0, Line.Direction.VERTICAL, 0.75f);
        addLine(0, Line.Direction.VERTICAL, 1f / 3f);
        break;
      case 10:
        cutIntoGrid(0, 2, 1);
        addLine(5, Line.Direction.VERTICAL, 0.5f);
        addLine(4, Line.Direction.VERTICAL, 0.5f);
        break;
    }
  }
}
