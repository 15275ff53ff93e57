// Stand-in for Firebase's FirebaseApp (not served on Maven Central): the default app, its options and components.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.database.FirebaseDatabaseComponent;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final FirebaseOptions options;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(FirebaseOptions options) {
        this.options = options;
        components.put(FirebaseDatabaseComponent.class, new FirebaseDatabaseComponent());
    }

    // Reads the options from the app's string resources "firebase_database_url" and "project_id"
    public static synchronized FirebaseApp initializeApp(Context context) {
        // Firebase returns null when google_app_id is missing; this stub always builds the app,
        // leaving unreadable options null.
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(new FirebaseOptions(string(context, "firebase_database_url"),
                    string(context, "project_id")));
        }
        return defaultApp;
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return defaultApp;
    }

    public FirebaseOptions getOptions() {
        return options;
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
