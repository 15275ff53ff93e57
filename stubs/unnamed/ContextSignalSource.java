// Stands in for the Google Mobile Ads SDK's signal source of the context module.
package unnamed;

import android.content.Context;

import java.util.Set;

public final class ContextSignalSource {
    public final Context context;
    public final Set<?> signals;
    public final AdConfig config;

    public ContextSignalSource(Context context, Set<?> signals, AdConfig config) {
        this.context = context;
        this.signals = signals;
        this.config = config;
    }
}
