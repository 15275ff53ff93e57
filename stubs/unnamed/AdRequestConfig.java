// Stands in for the Google Mobile Ads SDK's request configuration.
package unnamed;

public class AdRequestConfig {
    public final Format format;

    public AdRequestConfig(Format format) {
        this.format = format;
    }

    public enum Format {
        BANNER(1), NATIVE(2);

        public final int value;

        Format(int value) {
            this.value = value;
        }
    }
}
