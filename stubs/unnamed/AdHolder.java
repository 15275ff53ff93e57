// Stands in for the Google Mobile Ads SDK's holder of the ad or component being loaded.
package unnamed;

public class AdHolder<T> {
    public T current;

    public T zzasv() {
        return current;
    }
}
