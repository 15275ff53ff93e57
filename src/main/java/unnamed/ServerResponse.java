/*
 * Parses a JSON server reply into a list of named actions, a list of ad configs and a common
 * config. parse wraps the reader, turns any parse failure into ResponseParseException and always
 * closes the reader. The constructor walks the top-level object and skips unknown keys; it expects
 * the responses array to hold exactly one object.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public final class ServerResponse {

    public final List<ServerAction> actions;
    public final List<AdConfig> adConfigs;

    public final CommonConfig common;



    public static ServerResponse parse(final Reader responseReader) throws ResponseParseException {
        try {
            return new ServerResponse(new JsonReader(responseReader));
        } catch (IOException | IllegalStateException | JSONException | NumberFormatException | AssertionError e) {
            throw new ResponseParseException("unable to parse ServerResponse", e);
        } finally {
            try {
                // Closing happens whether parsing succeeds or fails; an IOException from close is
                // ignored.
                responseReader.close();
            } catch (IOException ignored) {
            }
        }
    }



    public ServerResponse(final JsonReader reader) throws IOException, JSONException {
        // adConfigs stays an empty list when no ad_configs key appears; a repeated ad_configs key
        // replaces the earlier list.
        List<AdConfig> adConfigs = Collections.emptyList();
        CommonConfig common;
        final List<ServerAction> actions = new ArrayList<>();
        reader.beginObject();
        common = null;
        while (reader.hasNext()) {
            final String key = reader.nextName();
            if ("responses".equals(key)) {

                reader.beginArray();
                // Only one object is read: an empty responses array makes beginObject throw, and a
                // second element makes endArray throw, and parse reports either as a parse error.
                reader.beginObject();

                while (reader.hasNext()) {
                    final String responseKey = reader.nextName();
                    if ("ad_configs".equals(responseKey)) {
                        adConfigs = new ArrayList<AdConfig>();

                        reader.beginArray();

                        while (reader.hasNext()) {
                            adConfigs.add(new AdConfig(reader));
                        }
                        reader.endArray();

                    } else if (responseKey.equals("common")) {
                        common = new CommonConfig(reader);

                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();

                reader.endArray();
            } else if (key.equals("actions")) {

                reader.beginArray();

                while (reader.hasNext()) {
                    reader.beginObject();
                    String actionName = null;
                    Map<String, String> info = null;

                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        if ("name".equals(name)) {
                            actionName = reader.nextString();
                        } else if ("info".equals(name)) {
                            info = JsonUtils.readMap(reader);
                        } else {
                            reader.skipValue();
                        }
                    }

                    // Actions without a name are dropped; info stays null when absent, and a later
                    // duplicate key overwrites the earlier value.
                    if (actionName != null) {
                        actions.add(new ServerAction(actionName, info));
                    }

                    reader.endObject();
                }

                reader.endArray();
            } else {
                reader.skipValue();
            }
        }

        this.actions = actions;
        this.adConfigs = adConfigs;
        // A missing common object is replaced by one parsed from an empty JSON object, so common
        // is never null.
        this.common = (common == null) ? new CommonConfig(new JsonReader(new StringReader("{}"))) : common;
    }


}
