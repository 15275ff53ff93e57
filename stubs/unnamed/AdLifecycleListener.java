// Stands in for the Google Mobile Ads SDK's ad lifecycle listener.
package unnamed;

public interface AdLifecycleListener {
}
