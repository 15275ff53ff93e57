// Stands in for the Google Mobile Ads SDK's config of one ad from the server response.
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public class AdConfig {
    public final Map<String, String> values;

    public AdConfig() {
        this.values = Collections.emptyMap();
    }

    public AdConfig(JsonReader reader) throws IOException {
        this.values = JsonUtils.readMap(reader);
    }
}
