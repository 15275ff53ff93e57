// Stands in for the Google Mobile Ads SDK's holder of a cache service connection.
package unnamed;

public class ConnectionHolder {
    public CacheServiceClient connection;

    public ConnectionHolder(CacheServiceClient connection) {
        this.connection = connection;
    }
}
