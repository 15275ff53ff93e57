/*
 * Wraps the private SharedPreferences file "app_prefs", reading and writing int values only.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small int store in its own preferences file; the screens keep "mytime" (epoch seconds of the
 * last interstitial) in it.
 */
public class PreferenceHelper {

    public final SharedPreferences prefs;

    public PreferenceHelper(Context context) {
        this.prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public int getInt(String key) {
        // Keys never saved read as 0, for example before any interstitial time has been stored.
        return prefs.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        // apply writes to disk in the background, but the new value is visible to getInt at once.
        prefs.edit().putInt(key, value).apply();
    }
}
