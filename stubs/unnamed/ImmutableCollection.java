// Stand-in for Guava's ImmutableCollection (its constructor and these methods are package-private there).
package unnamed;

import java.util.AbstractCollection;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> {
    public int copyIntoArray(Object[] dest, int offset) {
        for (E element : this) {
            dest[offset++] = element;
        }
        return offset;
    }

    public abstract ReadOnlyIterator<E> readOnlyIterator();

    public abstract boolean isPartialView();

    public boolean isHashCodeFast() {
        return false;
    }

    public abstract ReadOnlyList<E> createAsList();
}
