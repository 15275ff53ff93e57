// Stand-in for the puzzle library's straight-line layout base with a theme number (type 1 family).
package unnamed;

public abstract class VariantPuzzleLayout extends IndexedPuzzleLayout {

    public VariantPuzzleLayout(int index) {
        super(index);
    }

    /** How many themes the subclass knows. */
    public abstract int getVariantCount();
}
