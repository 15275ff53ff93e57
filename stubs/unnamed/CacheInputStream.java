// Stands in for the Google Mobile Ads SDK's cache stream: closing it also releases the cache connection.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class CacheInputStream extends PushbackInputStream {
    private final CacheResource resource;

    public CacheInputStream(CacheResource resource, InputStream contents) {
        super(contents, 1);
        this.resource = resource;
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            CacheCloser.close(resource.handle);
        }
    }
}
