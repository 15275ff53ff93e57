// Stands in for the Google Mobile Ads SDK's app signal.
package unnamed;

public final class AppSignal {
    public final Object value;

    public AppSignal(Object value) {
        this.value = value;
    }
}
