/*
 * Runnable that looks up a cache entry by key through the client's cache service. It hands a
 * readable stream, or the failure, to a settable result. On missing contents, an empty stream, or
 * an I/O or remote error, it sets an exception and closes the resource's handle. On success the
 * handle is not closed here, because the stream given to the result wraps the resource.
 */
package unnamed;

import android.os.RemoteException;

import java.io.IOException;
import java.io.PushbackInputStream;

public final class CacheStreamReader implements Runnable {

    public final CacheResource cacheResource;
    public final CacheServiceClient cacheServiceClient;
    public final CacheKey cacheKey;
    public final SettableResult settableResult;

    public CacheStreamReader(CacheResource dataSource, CacheServiceClient cacheService, CacheKey cacheKey, SettableResult settableResult) {
        this.cacheResource = dataSource;
        this.cacheServiceClient = cacheService;
        this.cacheKey = cacheKey;
        this.settableResult = settableResult;
    }

    @Override
    public final void run() {
        try {
            CacheEntryResult entry = cacheServiceClient.getCacheService().getEntry(cacheKey);
            if (!entry.hasContents()) {
                settableResult.setException(new RuntimeException("No entry contents."));
                CacheCloser.close(cacheResource.handle);
                return;
            }
            PushbackInputStream cacheInputStream = new CacheInputStream(cacheResource, entry.getContents());
            // Read one byte ahead to make sure the cached stream is readable, then push it back
            int read = cacheInputStream.read();
            // A -1 means the stream ended at once. The IOException thrown here is caught below,
            // which sets the exception and closes the handle, like the other failures.
            if (read == -1) {
                throw new IOException("Unable to read from cache.");
            }
            cacheInputStream.unread(read);
            settableResult.set(cacheInputStream);
            return;
        } catch (IOException | RemoteException e) {
            settableResult.setException(e);
            CacheCloser.close(cacheResource.handle);
            return;
        }
    }
}
