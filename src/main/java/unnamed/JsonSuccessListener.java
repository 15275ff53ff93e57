/*
 * Adapts a JSON callback to a settable result. A JSON object is run through the parser and the
 * parsed value becomes the result, while failures are set as exceptions on the result.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzahy;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSuccessListener implements zzahy {
    public final ResponseParser responseParser;
    public final SettableResult callback;

    public JsonSuccessListener(ResponseParser responseParser, SettableResult resultCallback) {
        this.responseParser = responseParser;
        this.callback = resultCallback;
    }

    @Override
    public final void zzc(JSONObject json) {
        try {
            // A JSONException from parsing fails the result; an IllegalStateException is caught
            // and ignored.
            this.callback.set(this.responseParser.parser.zzd(json));
        } catch (IllegalStateException e) {
        } catch (JSONException e) {
            this.callback.setException(e);
        }
    }

    @Override
    public final void onFailure(String message) {
        try {
            // A null message produces an ErrorWrapper with no message, and otherwise the message
            // is kept. An IllegalStateException here is ignored.
            if (message == null) {
                this.callback.setException(new ErrorWrapper());
            } else {
                this.callback.setException(new ErrorWrapper(message));
            }
        } catch (IllegalStateException e) {
        }
    }
}
