/*
 * Sorts OrderedItem objects by ascending order, and breaks ties by ascending index.
 */
package unnamed;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        OrderedItem firstItem = (OrderedItem) first;
        OrderedItem secondItem = (OrderedItem) second;
        int diff = firstItem.order - secondItem.order;
        // When orders are equal, the sign of the index difference decides the result. For example,
        // indexes 3 and 7 give -4.
        return diff == 0 ? (int) (firstItem.index - secondItem.index) : diff;
    }
}
