// Stands in for the Google Mobile Ads SDK's native ad holder of its main view and resource store.
package unnamed;

import com.google.android.gms.internal.ads.zzbgj;

public class ResourceHolder {
    public zzbgj mainView;
    public ResourceStore store = new ResourceStore();
}
