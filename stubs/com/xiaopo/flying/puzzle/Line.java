// Stand-in for the puzzle library's Line: only the cut direction the layouts name.
package com.xiaopo.flying.puzzle;

public class Line {
    /** The cut direction: HORIZONTAL cuts an area into top and bottom, VERTICAL into left and right. */
    public enum Direction {
        HORIZONTAL, VERTICAL
    }
}
