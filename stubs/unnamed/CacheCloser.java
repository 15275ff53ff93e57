// Stands in for the Google Mobile Ads SDK's cache release: disconnects the cache service of a finished read.
package unnamed;

public final class CacheCloser {
    private CacheCloser() {
    }

    public static void close(ConnectionHolder handle) {
        if (handle != null) {
            new DisconnectRunnable(handle).run();
        }
    }
}
