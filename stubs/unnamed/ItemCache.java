// Stands in for the Google Mobile Ads SDK's cache of loaded items.
package unnamed;

public interface ItemCache<T> {
}
