// Stands in for the Google Mobile Ads SDK's engine failure exception.
package unnamed;

public final class ErrorWrapper extends Exception {
    public ErrorWrapper() {
    }

    public ErrorWrapper(String message) {
        super(message);
    }
}
