// Stand-in for Guava's UnmodifiableIterator: an iterator whose remove() always fails (Iterator's default).
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator<E> implements Iterator<E> {
}
