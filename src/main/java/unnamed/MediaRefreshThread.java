/*
 * Each run scans a single path once; the caller creates the thread and starts it.
 */
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Tells the media store about a new or changed picture file, off the main thread.
 */
public class MediaRefreshThread extends Thread {
    public final Context context;
    public final String path;

    public MediaRefreshThread(Context context, String path) {
        // Keeps the application context instead of the one passed in, so a thread that outlives an
        // activity does not hold on to that activity.
        this.context = context.getApplicationContext();
        this.path = path;
    }

    @Override
    public void run() {
        if (path != null) {
            // A null MIME type array lets the scanner infer the type from the file extension; a
            // null callback means the scan's completion is not reported.
            MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        }
    }
}
