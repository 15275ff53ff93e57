// Stands in for the Google Mobile Ads SDK's response handler.
package unnamed;

public interface AdResponseHandler<T> {
}
