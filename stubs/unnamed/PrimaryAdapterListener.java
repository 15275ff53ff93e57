// Stands in for the Google Mobile Ads SDK's primary adapter listener.
package unnamed;

public interface PrimaryAdapterListener {
}
