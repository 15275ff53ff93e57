/*
 * Start and end colour ints, read by tap handlers to build a left-to-right GradientDrawable.
 */
package unnamed;

/** A two-colour gradient of the label and background lists. */
public class GradientItem {
    public int startColor;
    public int endColor;
}
