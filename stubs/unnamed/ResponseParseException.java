// Stands in for the Google Mobile Ads SDK's failure to parse an ad server response.
package unnamed;

public final class ResponseParseException extends Exception {
    public ResponseParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
