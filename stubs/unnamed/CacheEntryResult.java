// Stands in for the Google Mobile Ads SDK's cache entry: the entry's contents, when it has any.
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class CacheEntryResult {
    private final ParcelFileDescriptor contents;

    public CacheEntryResult(ParcelFileDescriptor contents) {
        this.contents = contents;
    }

    public boolean hasContents() {
        return contents != null;
    }

    public InputStream getContents() {
        return contents == null ? null : new ParcelFileDescriptor.AutoCloseInputStream(contents);
    }
}
