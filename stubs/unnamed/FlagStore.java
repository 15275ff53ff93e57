// Stands in for the Google Mobile Ads SDK's flag values: overrides by key, else each flag's default.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagStore {
    private final Map<String, Object> overrides = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T getValue(ConfigFlag<T> flag) {
        Object value = overrides.get(flag.key);
        return value != null ? (T) value : flag.defaultValue;
    }

    public <T> void setValue(ConfigFlag<T> flag, T value) {
        if (value == null) {
            overrides.remove(flag.key);
        } else {
            overrides.put(flag.key, value);
        }
    }
}
