// Stands in for the Google Mobile Ads SDK's request configuration of a response component.
package unnamed;

public final class RequestConfig {
}
