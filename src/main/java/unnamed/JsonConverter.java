/*
 * Identity converter between JSONObject and Object for both interfaces: zzd returns its argument
 * unchanged, and zzj casts it back.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzalv;
import com.google.android.gms.internal.ads.zzaly;

import org.json.JSONObject;

public final class JsonConverter implements zzalv, zzaly {
    @Override // com.google.android.gms.internal.ads.zzalv
    public final Object zzd(JSONObject jsonObject) {
        return jsonObject;
    }

    @Override // com.google.android.gms.internal.ads.zzaly
    public final JSONObject zzj(Object value) {
        // Throws ClassCastException if value is not a JSONObject.
        return (JSONObject) value;
    }
}
