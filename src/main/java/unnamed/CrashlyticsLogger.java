/*
 * Holds a log tag and a minimum priority that starts at INFO, plus one shared default instance.
 * isLoggable accepts a priority when the stored level allows it or when the platform's per-tag
 * setting does.
 */
package unnamed;

import android.util.Log;

public class CrashlyticsLogger {
    public int level;
    public final static CrashlyticsLogger defaultLogger = new CrashlyticsLogger("FirebaseCrashlytics");
    public final String tag;

    public CrashlyticsLogger(final String tag) {
        this.tag = tag;
        level = Log.INFO;
    }

    public final boolean isLoggable(final int priority) {
        // With level INFO (4), DEBUG (3) passes only if Log.isLoggable reports the tag as enabled.
        return level <= priority || Log.isLoggable(tag, priority);
    }

    public void logThrowable(final String message, final Throwable th) {
        isLoggable(Log.DEBUG);
    }
}
