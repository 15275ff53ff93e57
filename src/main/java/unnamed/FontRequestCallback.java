/*
 * Callback contract for font loading: onLoaded receives the typeface and whether it resolved
 * synchronously, and onFailed receives an int reason.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class FontRequestCallback {
    public abstract void onLoaded(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onFailed(int reason);
}
