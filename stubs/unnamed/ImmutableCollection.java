// Stand-in for Guava's ImmutableCollection (its constructor and these methods are package-private there).
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;

import java.util.AbstractCollection;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> {
    public abstract int copyIntoArray(Object[] dest, int offset);

    public abstract UnmodifiableIterator<E> readOnlyIterator();

    public abstract boolean isPartialView();

    public abstract boolean isHashCodeFast();

    public abstract ImmutableList<E> createAsList();
}
