// Stands in for the Google Mobile Ads SDK's ad session wrapper.
package unnamed;

public final class AdSessionWrapper {
    public final AdSessionSource source;

    public AdSessionWrapper(AdSessionSource source) {
        this.source = source;
    }
}
