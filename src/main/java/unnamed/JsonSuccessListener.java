package unnamed;

import com.google.android.gms.internal.ads.zzahy;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSuccessListener implements zzahy {
    public final ResponseParser helper;
    public final ResultCallback callback;

    public JsonSuccessListener(ResponseParser responseParser, ResultCallback resultCallback) {
        this.helper = responseParser;
        this.callback = resultCallback;
    }

    @Override
    public final void zzc(JSONObject json) {
        try {
            this.callback.onResult(this.helper.parser.zzd(json));
        } catch (IllegalStateException e) {
        } catch (JSONException e) {
            this.callback.onError(e);
        }
    }

    @Override
    public final void onFailure(String str) {
        try {
            if (str == null) {
                this.callback.onError(new ErrorWrapper());
            } else {
                this.callback.onError(new ErrorWrapper(str));
            }
        } catch (IllegalStateException e) {
        }
    }
}
