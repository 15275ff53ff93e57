/*
 * Creates WorkManager partial wake locks and records each one with its tag in a weak map, so that
 * held locks can be logged later. An entry disappears once its wake lock is no longer referenced
 * elsewhere.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import androidx.work.Logger;

import java.util.HashMap;
import java.util.Set;
import java.util.WeakHashMap;

public class WakeLockManager {
    public static final String TAG = Logger.tagWithPrefix("WakeLocks");
    public static final WeakHashMap<PowerManager.WakeLock, String> WAKE_LOCKS = new WeakHashMap<>();

    public static void logHeldWakeLocks() {
        // The map is copied under the lock and iterated outside it, so creating wake locks is not
        // blocked while logging.
        HashMap hashMap = new HashMap();
        synchronized (WAKE_LOCKS) {
            hashMap.putAll(WAKE_LOCKS);
        }
        for (PowerManager.WakeLock wakeLock : (Set<PowerManager.WakeLock>) hashMap.keySet()) {
            // Only locks that are still held are logged, each with its prefixed tag.
            if (wakeLock != null && wakeLock.isHeld()) {
                Logger.get().warning(TAG, String.format("WakeLock held for %s", hashMap.get(wakeLock)));
            }
        }
    }

    public static PowerManager.WakeLock newWakeLock(Context context, String tag) {
        String concat = StringUtils.concat("WorkManager: ", tag);
        // The tag gets a "WorkManager: " prefix. The lock is created here but not acquired.
        PowerManager.WakeLock newWakeLock = ((PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, concat);
        synchronized (WAKE_LOCKS) {
            WAKE_LOCKS.put(newWakeLock, concat);
        }
        return newWakeLock;
    }
}
