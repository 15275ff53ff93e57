// Stands in for the Google Mobile Ads SDK's action of a server response: a name and its info.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ServerAction {
    public final String name;
    public final Map<String, String> info;

    public ServerAction(String name, Map<String, String> info) {
        this.name = name;
        this.info = info == null ? Collections.emptyMap() : info;
    }
}
