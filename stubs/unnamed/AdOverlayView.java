// Stands in for the Google Mobile Ads SDK's content of the ad overlay.
package unnamed;

import android.view.View;

public abstract class AdOverlayView {
    public View view;
    public boolean alwaysShowControls;
    public boolean controlsHidden;
    public OverlayWebView adWebView;

    public abstract boolean isAlignedRight();

    public abstract void destroy();

    public abstract void activate();

    public interface OverlayWebView {
        /** Whether the ad draws its own close control. */
        boolean zzaby();

        void zza(OverlayHost host);
    }
}
