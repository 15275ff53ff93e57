/*
 * Provider whose get returns a new ProvidedComponent on every call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeoy;

public final class DefaultProviderFactory implements zzeoy {
  @Override public final Object get() {
    return new ProvidedComponent();
  }
}
