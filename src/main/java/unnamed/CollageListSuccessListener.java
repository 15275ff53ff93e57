/*
 * Handles the sticker pack list response. It turns the JSON array into ListItem records and
 * publishes them in CollageHomeActivity.stickerPacks. The first time a non-empty list arrives, it
 * also adds the editor's sticker tabs and sets stickerLoaded.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.CollageHomeActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Parses the sticker pack list into CollageHomeActivity.stickerPacks and adds one sticker tab per
 * pack to the editor's sticker panel, once.
 */
public class CollageListSuccessListener implements Response.Listener<String> {
    public final MagazinEditActivity activity;

    public CollageListSuccessListener(MagazinEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<ListItem> items = new ArrayList<>();
        // Any malformed entry or missing key stops the whole parse: the stack trace is printed,
        // and the earlier stickerPacks and tabs stay as they were.
        try {
            JSONArray array = new JSONArray(response);
            for (int i = 0; i < array.length(); i++) {
                JSONObject packJson = array.getJSONObject(i);
                ListItem item = new ListItem();
                item.id = packJson.getString("id");
                item.banner = packJson.getString("banner");
                item.link = packJson.getString("link");
                item.name = packJson.getString("name");
                item.total = packJson.getString("total");
                item.thumb = packJson.getString("thumb");
                item.inApp = packJson.getString("in_app");
                items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        CollageHomeActivity.stickerPacks = items;
        // An empty array still replaces stickerPacks but adds no tabs and leaves stickerLoaded
        // false, so a later non-empty reply can add the tabs. After that, replies only refresh
        // stickerPacks.
        if (!activity.stickerLoaded && items.size() > 0) {
            activity.fragmentParent.addTabs(items);
            activity.stickerLoaded = true;
        }
    }
}
