/*
 * Posts the filter-list request through Volley's StringRequest. The form fields come from
 * getParams, and the answer goes to the listener and error listener supplied at construction.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

/** POST for the filter categories, with the same form fields as the background request. */
public class FilterListRequest extends StringRequest {
    public final ProcessActivity activity;

    public FilterListRequest(ProcessActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley calls getParams when it builds a POST body and form-encodes the map. A new map is
        // built on each call, and every value is fixed.
        HashMap<String, String> params = new HashMap<>();
        params.put("appkey", "YOUR_APP_KEY");
        params.put("os", "android");
        params.put("ver", "130");
        params.put("category", "all");
        params.put("device", "1");
        return params;
    }
}
