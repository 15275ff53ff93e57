/*
 * Runs once per process before the app's activities. It fills the static instance and request
 * queue, starts Firebase and installs a Picasso singleton.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.google.firebase.FirebaseApp;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's Application: holds the one Volley queue the screens send their requests through and a
 * small in-memory cache shared between screens.
 */
public class PhotoBaseApplication extends Application {

    public static PhotoBaseApplication instance;
    /**
     * Null until onCreate runs, and addToRequestQueue depends on it.
     */
    public static RequestQueue requestQueue;
    /**
     * A plain HashMap reached through instance, with no locking of its own.
     */
    public Map<String, Object> cache = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // HurlStack makes Volley send its requests through HttpURLConnection.
        requestQueue = Volley.newRequestQueue(this, new HurlStack());
        FirebaseApp.initializeApp(this);
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        } catch (IllegalStateException alreadySet) {
            // the process already holds one (the host may create the Application again)
        }
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
