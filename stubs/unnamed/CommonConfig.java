// Stands in for the Google Mobile Ads SDK's settings shared by all ads of a server response.
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Map;

public final class CommonConfig {
    public final Map<String, String> values;

    public CommonConfig(JsonReader reader) throws IOException {
        this.values = JsonUtils.readMap(reader);
    }
}
