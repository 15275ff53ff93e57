/*
 * Chooses between two ad loaders by requested format. On each get it reads the current
 * AdRequestConfig, maps its format through FormatSwitchMap, and returns the first provider's
 * loader when the mapped case is 1 and the second provider's otherwise. The result is cast to
 * zzcta and rejected if null.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzcta;
import com.google.android.gms.internal.ads.zzeoy;
import com.google.android.gms.internal.ads.zzeph;

public final class ConditionalProvider implements zzeoy {
  public final zzeph<AdapterLoader<LoadedAd, MediationAdapterWrapper, PrimaryAdapterListener>> firstProvider;
  public final zzeph<AdapterLoader<LoadedAd, MediationAdapterWrapper, FallbackAdapterListener>> secondProvider;
  public final zzeph<AdRequestConfig> configProvider;

  @Override
  public final Object get() {
    Object result;
    AdRequestConfig config = configProvider.get();
    // format.value is treated as 1-based, so value 1 reads index 0; a value of 0 or one past the
    // table's length would throw ArrayIndexOutOfBoundsException.
    switch (FormatSwitchMap.values[config.format.value - 1]) {
      case 1:
        result = firstProvider.get();
        break;
      default:
        result = secondProvider.get();
        break;
    }
    zzcta ad = (zzcta) result;
    // A null loader raises a NullPointerException carrying this message instead of reaching the
    // caller.
    Preconditions.checkNotNull(ad, "Cannot return null from a non-@Nullable @Provides method");
    return ad;
  }

  public ConditionalProvider(zzeph<AdapterLoader<LoadedAd, MediationAdapterWrapper, PrimaryAdapterListener>> firstProvider, zzeph<AdapterLoader<LoadedAd, MediationAdapterWrapper, FallbackAdapterListener>> secondProvider, zzeph<AdRequestConfig> configProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.configProvider = configProvider;
  }
}
