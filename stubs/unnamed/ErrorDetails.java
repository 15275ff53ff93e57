// Stands in for the Google Mobile Ads SDK's error details of a failed request.
package unnamed;

public final class ErrorDetails {
}
