// Stand-in for Guava's ImmutableList (only of(E)): an unmodifiable list.
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

public final class ReadOnlyList<E> extends AbstractList<E> {
    private final List<E> items;

    private ReadOnlyList(List<E> items) {
        this.items = items;
    }

    public static <E> ReadOnlyList<E> of(E element) {
        return new ReadOnlyList<>(Collections.singletonList(element));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
