// Stand-in for the puzzle library's Line: only the cut direction the layouts name.
package com.xiaopo.flying.puzzle;

public class Line {
    /** The cut direction: HORIZONTAL cuts an area into top and bottom, VERTICAL into left and right. */
    public enum a {
        HORIZONTAL, VERTICAL
    }

    /** The same two directions under the name the two-area layouts use. */
    public static final class Direction {
        public static final a HORIZONTAL = a.HORIZONTAL;
        public static final a VERTICAL = a.VERTICAL;
    }
}
