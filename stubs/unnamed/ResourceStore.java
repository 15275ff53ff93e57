// Stands in for the Google Mobile Ads SDK's store of a native ad's views and assets.
package unnamed;

import com.google.android.gms.internal.ads.zzbgj;

import java.util.ArrayList;
import java.util.List;

public class ResourceStore {
    public zzbgj primaryView;
    public zzbgj secondaryView;
    public Object activeAsset;
    public final List<Object> firstList = new ArrayList<>();
    public final List<Object> secondList = new ArrayList<>();
    public Object firstAsset;
    public Object secondAsset;
    public Object thirdAsset;
    public Object fourthAsset;
    public Object fifthAsset;
    public Object sixthAsset;
    public Object seventhAsset;
    public Object eighthAsset;
    public Object ninthAsset;
    public Object tenthAsset;

    public synchronized Object getResource() {
        return activeAsset;
    }
}
