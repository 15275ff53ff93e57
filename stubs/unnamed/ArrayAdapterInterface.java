// Stand-in for Glide's package-private bitmap_recycle.ArrayAdapterInterface: describes one kind of pooled array.
package unnamed;

public interface ArrayAdapterInterface<T> {
    String getTag();

    int getArrayLength(T array);

    T newArray(int length);

    int getElementSizeInBytes();
}
