// Stands in for the Google Mobile Ads SDK's remote-config flag: a key and the value used when nothing overrides it.
package unnamed;

public final class ConfigFlag<T> {
    public final String key;
    public final T defaultValue;

    public ConfigFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
