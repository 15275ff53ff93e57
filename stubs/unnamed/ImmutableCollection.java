// Stand-in for Guava's ImmutableCollection (its constructor and these methods are package-private there).
package unnamed;

import java.util.AbstractCollection;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> {
    public abstract int copyIntoArray(Object[] dest, int offset);

    public abstract ReadOnlyIterator<E> readOnlyIterator();

    public abstract boolean isPartialView();

    public abstract boolean isHashCodeFast();

    public abstract ReadOnlyList<E> createAsList();
}
