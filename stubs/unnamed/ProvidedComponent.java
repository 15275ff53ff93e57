// Stands in for the Google Mobile Ads SDK's component handed out by a default provider.
package unnamed;

public final class ProvidedComponent {
}
