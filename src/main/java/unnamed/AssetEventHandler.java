/*
 * Handles an event that carries a parameter map by passing its "asset" entry, together with a
 * freshly obtained AssetSettings, to a sender built once from the resource store's resource. The
 * webView argument is not read, and a RemoteException from the send is caught, so the handler
 * returns normally.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzafk;
import com.google.android.gms.internal.ads.zzahq;
import com.google.android.gms.internal.ads.zzeos;

import java.util.Map;

public final class AssetEventHandler implements zzahq<Object> {
  public final zzafk assetSender;
  public final AssetHelper helper;
  public final zzeos<AssetSettings> provider;

  @Override
  public final void zza(Object webView, Map<String, String> params) {
    // A map with no "asset" key yields null, which is passed on unchanged.
    String asset = params.get("asset");
    try {
      // provider.get() runs on every event rather than once at construction.
      assetSender.zza(provider.get(), asset);
    } catch (RemoteException e) {
      String.valueOf(asset).length();
    }
  }

  public AssetEventHandler(AssetSenderFactory senderFactory, ResourceStore resourceStore, AssetHelper assetHelper, zzeos<AssetSettings> assetSettingsProvider) {
    this.assetSender = senderFactory.create(resourceStore.getResource());
    this.helper = assetHelper;
    this.provider = assetSettingsProvider;
  }
}
