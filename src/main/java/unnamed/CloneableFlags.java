/*
 * Holds two public boolean flags, and clone returns a field-by-field copy as an Object that
 * callers must cast.
 */
package unnamed;

public final class CloneableFlags implements Cloneable {
    public boolean visible;
    public boolean enabled;

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (final CloneNotSupportedException ex) {
            throw new AssertionError(); // Can never happen
        }
    }
}
