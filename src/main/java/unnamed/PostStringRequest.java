/*
 * Adds nothing to StringRequest beyond a constructor that forwards the method, the URL and both
 * listeners.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * A Volley string request whose callers send their form fields by overriding getParams().
 */
public class PostStringRequest extends StringRequest {
    public PostStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
