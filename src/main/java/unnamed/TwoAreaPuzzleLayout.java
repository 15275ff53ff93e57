/*
 * A two-area collage layout. Each of six variants splits area 0 with a single line, horizontal or
 * vertical, placed at ratio (one half) or at one third or two thirds.
 */
package unnamed;

import com.xiaopo.flying.puzzle.Line;

public class TwoAreaPuzzleLayout extends VariantPuzzleLayout {

    public float ratio = 0.5f;

    public TwoAreaPuzzleLayout(int variant) {
        super(variant);
    }

    @Override
    public int getVariantCount() {
        // This must match cases 0 to 5 in layout.
        return 6;
    }

    @Override
    public void layout() {
        switch (index) {
            case 0:
                addLine(0, Line.Direction.HORIZONTAL, ratio);
                break;
            case 1:
                addLine(0, Line.Direction.VERTICAL, ratio);
                break;
            case 2:
                addLine(0, Line.Direction.HORIZONTAL, 1.0f / 3);
                break;
            case 3:
                addLine(0, Line.Direction.HORIZONTAL, 2.0f / 3);
                break;
            case 4:
                addLine(0, Line.Direction.VERTICAL, 1.0f / 3);
                break;
            case 5:
                addLine(0, Line.Direction.VERTICAL, 2.0f / 3);
                break;
            // Any other index falls back to the variant 0 split.
            default:
                addLine(0, Line.Direction.HORIZONTAL, ratio);
        }
    }
}
