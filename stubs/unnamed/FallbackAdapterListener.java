// Stands in for the Google Mobile Ads SDK's fallback adapter listener.
package unnamed;

public interface FallbackAdapterListener {
}
