// Stand-in for Crashlytics' internal.model.ImmutableList: a read-only list that compares by its elements.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaskResult<T> extends AbstractList<T> {
    private final List<T> items;

    public TaskResult(List<T> items) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
