// Stands in for the Google Mobile Ads SDK's cached ad item.
package unnamed;

public final class CachedItem {
}
