// Stands in for the Google Mobile Ads SDK's JSON helpers.
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** Reads one object: string, number and boolean members as strings; nested values and nulls are skipped. */
    public static Map<String, String> readMap(JsonReader reader) throws IOException {
        Map<String, String> map = new HashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            JsonToken token = reader.peek();
            if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                map.put(name, reader.nextString());
            } else if (token == JsonToken.BOOLEAN) {
                map.put(name, String.valueOf(reader.nextBoolean()));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return map;
    }
}
