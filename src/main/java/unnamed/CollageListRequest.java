/*
 * Volley string request for the sticker pack list, with its POST form fields fixed in getParams.
 * The caller supplies the method and URL, and the replies go to the success and error listeners.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Asks the content server for the sticker pack list shown in the editor's sticker panel.
 */
public class CollageListRequest extends PostStringRequest {
    public final MagazinEditActivity activity;

    public CollageListRequest(MagazinEditActivity activity, int method, String url, CollageListSuccessListener listener, CollageListErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on every call. All values are constants, including category "all", so
        // every call asks for the same list.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("appkey", "YOUR_APP_KEY");
        hashMap.put("os", "android");
        hashMap.put("ver", "130");
        hashMap.put("category", "all");
        hashMap.put("device", "1");
        return hashMap;
    }
}
