// Stands in for the Google Mobile Ads SDK's cache key: the URL of a cached ad resource.
package unnamed;

public final class CacheKey {
    public final String url;

    public CacheKey(String url) {
        this.url = url;
    }
}
