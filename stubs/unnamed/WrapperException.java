// Stands in for the Google Mobile Ads SDK's checked exception of a mediation adapter wrapper.
package unnamed;

public final class WrapperException extends Exception {
    public WrapperException(Throwable cause) {
        super(cause);
    }
}
