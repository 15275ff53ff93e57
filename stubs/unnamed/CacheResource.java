// Stands in for the Google Mobile Ads SDK's open cache resource: the connection that must be closed after use.
package unnamed;

public final class CacheResource {
    public final ConnectionHolder handle;

    public CacheResource(ConnectionHolder handle) {
        this.handle = handle;
    }
}
