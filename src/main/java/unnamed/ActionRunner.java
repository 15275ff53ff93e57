/*
 * Adapts an ActionHandler to the zzbhx callback: each zztj call feeds the handler's own
 * pendingValue back into its handle method.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbhx;

public final class ActionRunner implements zzbhx {
    public final ActionHandler handler;

    @Override
    public final void zztj() {
        handler.handle(handler.pendingValue);
    }
    public ActionRunner(ActionHandler handler) {
        this.handler = handler;
    }
}
