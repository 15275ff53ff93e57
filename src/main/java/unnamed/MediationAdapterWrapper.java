/*
 * Wraps a zzang adapter so that any Throwable from its calls comes out as WrapperException.
 * getView and setImmersiveMode declare that exception. The two controller getters throw it through
 * sneakyThrow instead, so they have no throws clause but can still throw it.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzang;

public final class MediationAdapterWrapper {
    public final zzang adapter;

    public MediationAdapterWrapper(final zzang adapter) {
        this.adapter = adapter;
    }

    public final View getView() throws WrapperException {
        try {
            // The unwrap and the cast to View both happen inside the try, so a ClassCastException
            // is also turned into WrapperException.
            return (View) ObjectWrapper.unwrap(adapter.zzts());
        } catch (final Throwable ex) {
            throw new WrapperException(ex);
        }
    }

    public final void setImmersiveMode(final boolean immersiveMode) throws WrapperException {
        try {
            adapter.setImmersiveMode(immersiveMode);
        } catch (final Throwable ex) {
            throw new WrapperException(ex);
        }
    }

    public final ControllerHandle getWindowController() {
        try {
            return adapter.zzua();
        } catch (final Throwable ex) {
            // sneakyThrow never returns; putting throw in front of the call lets the compiler see
            // that the method ends here.
            throw sneakyThrow(new WrapperException(ex));
        }
    }

    public final ControllerHandle getSecondaryController() {
        try {
            return adapter.zzub();
        } catch (final Throwable ex) {
            throw sneakyThrow(new WrapperException(ex));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException and the cast is erased at run time, so any Throwable
        // is thrown unchanged without the compiler asking for a throws clause.
        throw (T) thrown;
    }
}
