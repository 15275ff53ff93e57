/*
 * Checked exception that carries an AdErrorCode along with the usual message or cause.
 */
package unnamed;

public class AdRequestException extends Exception {
    /**
     * Every constructor except the code-and-message one leaves this at INTERNAL_ERROR.
     */
    public AdErrorCode errorCode = AdErrorCode.INTERNAL_ERROR;

    public AdRequestException() { }

    public AdRequestException(String message) {
        super(message);
    }

    public AdRequestException(Throwable cause) {
        super(cause);
    }

    public AdRequestException(ErrorDetails error) {

    }

    public AdRequestException(AdErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
