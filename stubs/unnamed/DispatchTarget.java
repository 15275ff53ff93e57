// Stands in for the Google Mobile Ads SDK's target whose delegate receives a keyed call.
package unnamed;

public class DispatchTarget {
    public Delegate delegate;

    public interface Delegate {
        void zzdc(String key);
    }
}
