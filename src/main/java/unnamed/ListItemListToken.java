package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type of the cached sticker-pack list.
 */
public class ListItemListToken extends TypeToken<ArrayList<ListItem>> {
}
