package unnamed;

import android.view.View;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzang;

public final class AdWebViewWrapper {
    public final zzang adWebView;

    public AdWebViewWrapper(final zzang adWebView) {
        this.adWebView = adWebView;
    }

    public final View getView() throws WrapperException {
        try {
            return (View) ObjectWrapper.unwrap(adWebView.zzts());
        } catch (final Throwable ex) {
            throw new WrapperException(ex);
        }
    }

    public final void setImmersiveMode(final boolean immersiveMode) throws WrapperException {
        try {
            adWebView.setImmersiveMode(immersiveMode);
        } catch (final Throwable ex) {
            throw new WrapperException(ex);
        }
    }

    public final ControllerHandle getWindowController() {
        try {
            return adWebView.zzua();
        } catch (final Throwable ex) {
            throw sneakyThrow(new WrapperException(ex));
        }
    }

    public final ControllerHandle getSecondaryController() {
        try {
            return adWebView.zzub();
        } catch (final Throwable ex) {
            throw sneakyThrow(new WrapperException(ex));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
