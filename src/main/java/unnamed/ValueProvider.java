/*
 * A provider that reads the module's value field on each get call, so it returns the field's
 * current value rather than one captured at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeoy;

public final class ValueProvider implements zzeoy {
    public final ProviderModule module;

    public ValueProvider(ProviderModule providerModule) {
        this.module = providerModule;
    }

    @Override
    public final Object get() {
        return this.module.value;
    }
}
