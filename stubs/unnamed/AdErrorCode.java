// Stands in for the Google Mobile Ads SDK's error codes of a failed load.
package unnamed;

public enum AdErrorCode {
    INTERNAL_ERROR(0);

    public final int code;

    AdErrorCode(int code) {
        this.code = code;
    }
}
