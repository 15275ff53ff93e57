package unnamed;

public class AdRequestException extends Exception {
    public AdRequestException() { }

    public AdRequestException(String message) {
        super(message);
    }

    public AdRequestException(Throwable cause) {
        super(cause);
    }

    public AdRequestException(ErrorDetails error) {

    }
}
