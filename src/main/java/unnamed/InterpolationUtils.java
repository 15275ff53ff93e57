/*
 * Stateless static math helper with no Android dependencies.
 */
package unnamed;

/** Linear interpolation for the colour evaluators. */
public final class InterpolationUtils {
    /** The value a fraction of the way from start to end, added to base: (end - start) * fraction + base. */
    public static float interpolate(float end, float start, float fraction, float base) {
        // Example: end 10, start 0, fraction 0.5 and base 0 give (10 - 0) * 0.5 + 0 = 5.
        return (end - start) * fraction + base;
    }
}
