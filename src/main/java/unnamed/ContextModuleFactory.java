/*
 * Provider that, on each get, pulls a Context and an AdConfig from its two providers and wraps
 * them in a new ContextSignalSource with an empty HashSet.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzeoy;
import com.google.android.gms.internal.ads.zzeph;

import java.util.HashSet;

public final class ContextModuleFactory implements zzeoy {
  public final zzeph<Context> contextProvider;
  public final zzeph<AdConfig> settingsProvider;

  public ContextModuleFactory(zzeph<Context> contextProvider,
      zzeph<AdConfig> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override public final Object get() {
    Context context = this.contextProvider.get();
    AdConfig settings = this.settingsProvider.get();
    ContextSignalSource source = new ContextSignalSource(context, new HashSet<>(), settings);
    // Keeps the non-null contract of a provider method; a freshly constructed object always
    // passes.
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}
