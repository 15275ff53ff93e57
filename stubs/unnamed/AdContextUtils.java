// Stands in for the Google Mobile Ads SDK's context helper: the long-lived context for service clients.
package unnamed;

import android.content.Context;

public final class AdContextUtils {
    private AdContextUtils() {
    }

    /** The application context when there is one, else the given context. */
    public static Context resolve(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
