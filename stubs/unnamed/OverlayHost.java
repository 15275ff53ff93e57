// Stands in for the Google Mobile Ads SDK's ad overlay host: the container that shows the overlay content.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.overlay.zzo;

public class OverlayHost implements zzo.Listener {
    public final Context context;
    public final ViewGroup container;
    public final Config config = new Config();
    public final TaskQueue taskQueue = new TaskQueue();
    public final Size adSize = new Size();
    public AdOverlayView currentContent;

    public OverlayHost(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    public static Size getAdSize(OverlayHost host) {
        return host.adSize;
    }

    /** The close button ends the overlay: the content is destroyed and the container emptied. */
    @Override
    public void onCloseClicked() {
        if (currentContent != null) {
            currentContent.destroy();
            currentContent = null;
        }
        container.removeAllViews();
    }

    public static final class Config {
        public int level;
    }

    public static final class Size {
        public int widthPx;
        public int heightPx;
    }

    /** Runs the overlay's tasks in order on the main thread. */
    public static final class TaskQueue {
        public void enqueue(Runnable task) {
            AdExecutors.executor.execute(task);
        }
    }
}
