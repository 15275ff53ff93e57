/*
 * Static helpers for the app and its ads code: picking a cache folder, writing Ads log lines,
 * turning a failure into an AdErrorInfo, and building a module object by reflection. None of them
 * keep state, so they can be called in any order from any screen.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Resource and file helpers.
 */
public class ResourceUtils {

    // The external cache folder when asked for and present, else the internal one
    public static File getCacheFolder(Context context, boolean external) {
        // With external false the ternary yields null, so both a false flag and a missing external
        // cache fall through to getCacheDir on the next line.
        File folder = external ? context.getExternalCacheDir() : null;
        return folder != null ? folder : context.getCacheDir();
    }

    // Ads SDK: logs a failed remote call
    public static void logError(String message, Throwable error) {
        android.util.Log.e("Ads", message, error);
    }

    // Ads SDK: logs a failed load with its error code
    public static void logError(int code, Throwable error, String where) {
        android.util.Log.w("Ads", where + " failed with error code " + code, error);
    }

    // Ads SDK: logs the calling method, to trace the load pipeline
    public static void logTrace() {
        if (android.util.Log.isLoggable("Ads", android.util.Log.VERBOSE)) {
            // Index 0 of a fresh Throwable's stack is logTrace itself, so index 1 is its caller;
            // the trace is only built when VERBOSE logging is on for the Ads tag.
            android.util.Log.v("Ads", String.valueOf(new Throwable().getStackTrace()[1]));
        }
    }

    // Ads SDK: an AdRequestException keeps its code; any other failure is an internal error
    public static AdErrorInfo createErrorInfo(Throwable error, Object requestInfo) {
        // A plain IOException with no message, for example, maps to INTERNAL_ERROR, and the next
        // line then uses that enum's name as the message.
        AdErrorCode code = error instanceof AdRequestException ? ((AdRequestException) error).errorCode : AdErrorCode.INTERNAL_ERROR;
        String message = error.getMessage() != null ? error.getMessage() : code.name();
        return new AdErrorInfo(code.code, message, "com.google.android.gms.ads");
    }

    // Ads SDK: loads a module class by name, builds it (an IBinder) and hands it to the factory
    public static <T> T loadClassInstance(Context context, String className,
                                          java.util.function.Function<android.os.IBinder, T> factory)
            throws ModuleLoadException {
        try {
            // The class is loaded with the context's own class loader and needs an accessible
            // no-argument constructor.
            Object instance = context.getClassLoader().loadClass(className).getDeclaredConstructor().newInstance();
            return factory.apply((android.os.IBinder) instance);
        } catch (ReflectiveOperationException | ClassCastException e) {
            // A missing class, a failed construction and an object that isn't an IBinder all
            // surface as one ModuleLoadException that keeps the cause.
            throw new ModuleLoadException("Could not load " + className, e);
        }
    }
}
