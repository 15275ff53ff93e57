// Stands in for the Google Mobile Ads SDK's queued item: its order, then its insertion index.
package unnamed;

public class OrderedItem {
    public final int order;
    public final long index;

    public OrderedItem(int order, long index) {
        this.order = order;
        this.index = index;
    }
}
