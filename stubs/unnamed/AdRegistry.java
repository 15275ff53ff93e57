// Stands in for the Google Mobile Ads SDK's process-wide registry: the flag values.
package unnamed;

public final class AdRegistry {
    public static final AdRegistry instance = new AdRegistry();
    public final FlagStore flags = new FlagStore();

    private AdRegistry() {
    }
}
