/*
 * Runs the app's home screen. It POSTs for a list of store entries, caches that list in the
 * default preferences, and always draws the store list from the cache, adding native ads to it
 * when online. Cross-promotion entries feed a rotating banner, a counted promo dialog, and a
 * fallback for failed native ads, while Firebase Realtime Database listeners supply the ad
 * settings. Shared state sits in CommonUtils static fields: the single cached UnifiedNativeAd
 * shown in both the main and exit frames, the promo list, and adInterval and isAdEnabled, which
 * decide whether an interstitial runs before a section opens. Starting offline shows a blocking
 * dialog and registers NetworkReceiver, which reruns the online startup once a connection appears.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.internal.Preconditions;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.karumi.dexter.Dexter;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.PhotoBaseApplication;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.StoreAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.CollageDataShowActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.creation.PhotoMyCreationActivity;

import unnamed.AdBannerItem;
import unnamed.CancelPermissionListener;
import unnamed.CollageListClickListener;
import unnamed.CommonUtils;
import unnamed.CreationClickListener;
import unnamed.DrawerClickListener;
import unnamed.FirstAdsClickListener;
import unnamed.InstallClickListener;
import unnamed.InternetDialogClickListener;
import unnamed.ListItem;
import unnamed.ListItemListToken;
import unnamed.LogoHelper;
import unnamed.MagazineListClickListener;
import unnamed.OpenSettingsListener;
import unnamed.PreferenceHelper;
import unnamed.RotatingAdsTask;
import unnamed.SecondAdsClickListener;
import unnamed.SeeMoreClickListener;
import unnamed.StoragePermissionsListener;
import unnamed.StringUtils;

public class CollageHomeActivity extends AppCompatActivity {

    /**
     * Static, so the list outlives this activity instance; fetchStickerPacks and
     * loadStoreFromCache replace it rather than clear it, and loadStoreFromCache can leave it null
     * when nothing is cached.
     */
    public static ArrayList<ListItem> stickerPacks = new ArrayList<>();
    /**
     * Mirrors the "value_int" counter in the "ads_showing" preferences; showFirstTimeAds reloads
     * it from there on every call, so the field only holds the last value read or written.
     */
    public int adShowCount;
    /**
     * Set to this activity in onCreate and used as the Context for preferences, intents and the
     * cache write in the fetch callback, so those paths need onCreate to have run first.
     */
    public Context appContext;
    /**
     * Created only when onCreate starts offline; NetworkReceiver dismisses it once a connection is
     * seen.
     */
    public Dialog internetDialog;
    public LinearLayout exitButton;
    public RelativeLayout exitFrame;
    public RelativeLayout exitLayout;
    public boolean adsLoadedFlag;
    public NetworkReceiver networkReceiver;
    /**
     * Native ads loaded by loadNativeAds; insertNativeAds only ever inserts the element at index
     * 0.
     */
    public List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    /**
     * Computed once in onCreate and true only when storage write, storage read and camera are all
     * granted at that moment.
     */
    public boolean hasPermissions = false;
    /**
     * Keeps showFirstTimeAds from opening a second promo dialog while one is up; the dialog's
     * cancel and install buttons clear it.
     */
    public boolean firstAdDialogShowing = false;
    public ImageView drawerButton;
    public ImageView proButton;
    public RecyclerView storeRecycler;
    public StoreAdapter storeAdapter;
    /**
     * Rows for storeRecycler: ListItem entries from the cache plus the UnifiedNativeAd objects
     * that insertNativeAds adds, hence the Object element type.
     */
    public ArrayList<Object> storeItems = new ArrayList<>();
    /**
     * Holds "mytime", the epoch second when a section was last opened, which showInterstitialThen
     * compares against CommonUtils.adInterval.
     */
    public PreferenceHelper timePrefs;
    /**
     * The latest rotating-ads timer; startRotatingAds overwrites it on each call.
     */
    public Timer promoTimer;
    // Waits until a cached native ad exists, then shows it in the exit frame once
    public CountDownTimer exitAdTimer = new CountDownTimer(TimeUnit.MINUTES.toMillis(5), 10) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks every 10 ms for at most five minutes. Once loadBannerAd has cached an ad, the
            // call here takes loadBannerAd's cached branch, so the exit frame gets the same ad
            // object without a new request, and cancelling stops further copies. If no ad arrives
            // within five minutes, onFinish does nothing and the exit frame stays empty until
            // onResume or NetworkReceiver restarts the timer.
            if (CommonUtils.unifiedNativeAd != null) {
                loadBannerAd(CollageHomeActivity.this, exitFrame);
                CollageHomeActivity.this.exitAdTimer.cancel();
            }
        }

        @Override
        public void onFinish() {
        }
    };

    // Shows the cross-promotion dialog on every third call
    public void showFirstTimeAds() {
        // "value_check" marks that a first run has happened and "value_int" holds the current
        // count, which is read with a default of 1.
        SharedPreferences sharedPreferences = getSharedPreferences("ads_showing", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        this.adShowCount = sharedPreferences.getInt("value_int", 1);
        // Trace: on the very first call there is no "value_check", so the else branch stores 3 and
        // nothing is shown. The second call reads 3, shows the dialog and stores 0. The next three
        // calls advance 0 to 1, 1 to 2 and 2 to 3, and the sixth call shows the dialog again, so
        // after the first two calls it comes on every fourth call.
        if (sharedPreferences.getBoolean("value_check", false)) {
            int count = this.adShowCount;
            if (count == 3) {
                // The counter is reset before anything is shown, so this turn is used up even when
                // the promo list turns out to be empty and only the toast appears.
                this.adShowCount = 0;
                editor.putBoolean("value_check", true);
                editor.putInt("value_int", this.adShowCount);
                editor.commit();
                editor.apply();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Back and outside taps cannot close the dialog; only the cancel icon closes it,
                // and the install button closes it only when online.
                builder.setCancelable(false);
                View view = getLayoutInflater().inflate(R.layout.dialog_first_time_ads, null);
                builder.setView(view);
                ImageView logo = (ImageView) view.findViewById(R.id.img_logo);
                ImageView cancel = (ImageView) view.findViewById(R.id.img_cancel);
                TextView title = (TextView) view.findViewById(R.id.txt_title);
                TextView star = (TextView) view.findViewById(R.id.txt_star);
                Button install = (Button) view.findViewById(R.id.txt_install);
                TextView description = (TextView) view.findViewById(R.id.txt_description);
                final AlertDialog dialog = builder.create();
                // getWindow is available as soon as create has run, so the transparent background
                // and the enter/exit animation style are set before show.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CollageHomeActivity.this.firstAdDialogShowing = false;
                        dialog.dismiss();
                    }
                });
                // The shuffle picks a random promoted app: afterwards element 0 is both the one
                // displayed and the one the install button opens. It reorders the shared list in
                // place; startRotatingAds has already copied its entries into its own lists.
                Collections.shuffle(CommonUtils.ourStickerAppsQuotes_value);
                ArrayList<AdBannerItem> ads = CommonUtils.ourStickerAppsQuotes_value;
                if (ads != null && ads.size() > 0) {
                    Picasso.get().load(CommonUtils.ourStickerAppsQuotes_value.get(0).iconUrl).into(logo, null);
                    title.setText(CommonUtils.ourStickerAppsQuotes_value.get(0).title);
                    description.setText(CommonUtils.ourStickerAppsQuotes_value.get(0).description);
                    star.setText("4.5");
                    // The dialog opens only while the activity is at least STARTED and no promo
                    // dialog is already up; otherwise it is built but never shown, and the counter
                    // reset above still stands.
                    if (!firstAdDialogShowing && getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                        firstAdDialogShowing = true;
                        dialog.show();
                    }
                    install.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Offline, the dialog stays open and only a toast appears. Online, the
                            // dialog closes first and the store link opens in a new task; a link
                            // with no activity to handle it throws inside the try and nothing
                            // opens.
                            if (CommonUtils.isNetworkConnected(CollageHomeActivity.this)) {
                                CollageHomeActivity.this.firstAdDialogShowing = false;
                                dialog.dismiss();
                                try {
                                    Uri uri = Uri.parse(CommonUtils.ourStickerAppsQuotes_value.get(0).appLink);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    CollageHomeActivity.this.startActivity(intent);
                                } catch (Exception e) {
                                }
                            } else {
                                Toast.makeText(CollageHomeActivity.this,
                                        "Check Your Internet Connection And Try Again.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    return;
                }
                Toast.makeText(this, "Check Your Internet Connection And Try Again.", Toast.LENGTH_SHORT).show();
                return;
            }
            // Counts other than 3 advance by one and are written back by the commit below.
            this.adShowCount = count + 1;
            editor.putBoolean("value_check", true);
            editor.putInt("value_int", this.adShowCount);
        } else {
            editor.putBoolean("value_check", true);
            editor.putInt("value_int", 3);
        }
        // Both non-showing branches save their edits here; the showing branch wrote its own reset
        // and returned above.
        editor.commit();
        editor.apply();
    }

    public final void fetchStickerPacks() {
        // stickerPacks is static and is emptied before the request goes out. After a failed or
        // malformed response it and the store are rebuilt from the cached list.
        stickerPacks = new ArrayList<>();
        // POSTs to CommonUtils.stickerUrl on the shared application queue. Volley delivers both
        // callbacks on the main thread, which lets them rebuild the views in loadStoreFromCache.
        StringRequest request = new StringRequest(Request.Method.POST, CommonUtils.stickerUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                response.toString();
                // The list is emptied again inside the callback, so entries from this response
                // never mix with earlier ones.
                CollageHomeActivity.stickerPacks = new ArrayList<>();
                try {
                    // Expects a top-level JSON array whose objects each carry the seven string
                    // keys read below; getString throws for a missing key, which sends control to
                    // the catch.
                    JSONArray array = new JSONArray(response);
                    for (int index = 0; index < array.length(); index++) {
                        JSONObject entry = array.getJSONObject(index);
                        ListItem item = new ListItem();
                        item.id = entry.getString("id");
                        item.banner = entry.getString("banner");
                        item.link = entry.getString("link");
                        item.name = entry.getString("name");
                        item.total = entry.getString("total");
                        item.thumb = entry.getString("thumb");
                        item.inApp = entry.getString("in_app");
                        CollageHomeActivity.stickerPacks.add(item);
                    }
                    // The fresh list is cached first and then rebuilt from the cache. This keeps
                    // the on-screen store and the offline path on the same data. A missing key in
                    // any entry throws and skips both steps; the store then shows the cached list.
                    CommonUtils.saveToPrefs(CollageHomeActivity.this.appContext, CollageHomeActivity.stickerPacks,
                            CommonUtils.PREFS_KEY5);
                    CollageHomeActivity.this.loadStoreFromCache();
                } catch (Exception e) {
                    CollageHomeActivity.stickerPacks.size();
                    CollageHomeActivity.this.loadStoreFromCache();
                }
                CollageHomeActivity.stickerPacks.size();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                CollageHomeActivity.stickerPacks.size();
                CollageHomeActivity.this.loadStoreFromCache();
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                // Volley sends these as form-encoded fields in the POST body.
                Map<String, String> parameters = new HashMap<>();
                parameters.put("appkey", "YOUR_STORE_APP_KEY");
                parameters.put("os", "android");
                parameters.put("ver", "130");
                parameters.put("category", "all");
                parameters.put("device", "1");
                return parameters;
            }
        };
        PhotoBaseApplication.requestQueue.add(request);
    }

    // Reads the ad settings from the Firebase Realtime Database
    public final void initFirebaseConfig() {
        // Uses the default FirebaseApp; getInstance throws if Firebase has not been initialised in
        // this process.
        FirebaseApp app = FirebaseApp.getInstance();
        String databaseUrl = app.getOptions().getDatabaseUrl();
        // Without a configured database URL, one is built from the project ID and a fixed host
        // suffix. With neither, a DatabaseException is thrown; neither onCreate nor
        // NetworkReceiver catches it.
        if (databaseUrl == null) {
            if (app.getOptions().getProjectId() == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder().append("https://");
            databaseUrl = StringUtils.concat(builder, app.getOptions().getProjectId(), "-default-rtdb.firebaseio.com");
        }
        FirebaseDatabase database;
        // Resolves the database for this URL directly through FirebaseDatabaseComponent while
        // holding the FirebaseDatabase class lock, and rejects any URL that points below the
        // database root.
        synchronized (FirebaseDatabase.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            Preconditions.checkNotNull(app, "Provided FirebaseApp must not be null.");
            FirebaseDatabaseComponent component = app.get(FirebaseDatabaseComponent.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            database = component.get(parsedUrl.repoInfo);
        }
        // Both references are root-level keys. Their listeners stay attached, firing once with the
        // current value and again on every change, so CommonUtils.adInterval and
        // CommonUtils.isAdEnabled follow the database for as long as the process lives. Each call
        // to this method attaches another pair.
        DatabaseReference secondsRef = database.getReference("varni_collage_ads_second");
        DatabaseReference showRef = database.getReference("varni_collage_ads_show");
        secondsRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Read as seconds: showInterstitialThen compares it with the difference between
                // two epoch-second values.
                CommonUtils.adInterval = snapshot.getValue(Integer.class).intValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        showRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // When false, showInterstitialThen skips the ad and opens the section directly.
                CommonUtils.isAdEnabled = snapshot.getValue(Boolean.class).booleanValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    // Inserts a native ad after every third store item
    public final void insertNativeAds() {
        // The empty check also keeps storeAdapter from being used before it exists, because only
        // loadStoreFromCache fills storeItems and it builds the adapter in the same step.
        if (this.storeItems.size() <= 0) {
            return;
        }
        if (this.nativeAds != null) {
            if (this.nativeAds.size() > 0) {
                int counter = 0;
                // Each insert lengthens the list, so the loop walks on into the shifted items.
                // Trace with seven items a to g: a, b and c raise the counter to 3, so index 3
                // gets the ad and the counter restarts; d, e and f raise it again and index 7 gets
                // the ad, giving a,b,c,AD,d,e,f,AD,g. With exactly six items only one ad is
                // inserted, because the loop ends at index 7.
                for (int index = 0; index < this.storeItems.size(); index++) {
                    if (counter == 3) {
                        counter = -1;
                        // Every slot gets the same first ad object, and a later call counts ads
                        // inserted earlier as ordinary rows.
                        this.storeItems.add(index, this.nativeAds.get(0));
                    }
                    counter++;
                }
            }
        }
        // Runs even when nothing was inserted.
        this.storeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_collage_home);
        FirebaseAnalytics.getInstance(this);
        this.timePrefs = new PreferenceHelper(this);
        // CommonUtils.filesDirPath, CommonUtils.languageCode and CommonUtils.sdkVersion are filled
        // in from this context during onCreate.
        CommonUtils.filesDirPath = getFilesDir().getAbsolutePath();
        this.exitLayout = (RelativeLayout) findViewById(R.id.exitLayout);
        this.exitButton = (LinearLayout) findViewById(R.id.btnexit);
        this.exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity also finishes the activities below this one in the task that
                // share its affinity. The ACTION_CLOSE broadcast reaches any receiver registered
                // for that action, and finish then ends this activity.
                CollageHomeActivity.this.finishAffinity();
                CollageHomeActivity.this.sendBroadcast(new Intent("ACTION_CLOSE"));
                CollageHomeActivity.this.finish();
            }
        });
        this.appContext = this;
        CommonUtils.languageCode = getResources().getConfiguration().locale.getLanguage();
        PackageManager packageManager = getPackageManager();
        // Only checks the current grant state; requesting permissions goes through
        // requestStoragePermissions.
        int writePermission = packageManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                getPackageName());
        int readPermission = packageManager.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                getPackageName());
        int cameraPermission = packageManager.checkPermission(Manifest.permission.CAMERA, getPackageName());
        // All three permissions must be granted for hasPermissions to be true.
        this.hasPermissions = writePermission == PackageManager.PERMISSION_GRANTED
                && readPermission == PackageManager.PERMISSION_GRANTED && cameraPermission == PackageManager.PERMISSION_GRANTED;
        CommonUtils.sdkVersion = Build.VERSION.SDK_INT;
        findViewById(R.id.txt_see_more).setOnClickListener(new SeeMoreClickListener(this));
        this.drawerButton = (ImageView) findViewById(R.id.img_drawer);
        this.proButton = (ImageView) findViewById(R.id.img_pro);
        this.storeRecycler = (RecyclerView) findViewById(R.id.recycler_store);
        if (CommonUtils.isNetworkConnected(this)) {
            // Online start: the ad-settings listeners and the cross-promotion fetch begin here,
            // and the store fetch follows further down.
            initFirebaseConfig();
            loadCrossPromoAds(this);
        } else {
            this.internetDialog = new Dialog(this, R.style.UserDialog);
            this.internetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The user cannot dismiss the offline dialog; NetworkReceiver closes it once a
            // connection appears, and its img_views button is handled by
            // InternetDialogClickListener.
            this.internetDialog.setCancelable(false);
            this.internetDialog.setContentView(R.layout.dialog_internet);
            // Connectivity is checked again because it can change between these checks. The
            // receiver is registered only in this offline branch, and reconnecting, onBackPressed
            // or onDestroy unregisters it.
            if (!CommonUtils.isNetworkConnected(this)) {
                try {
                    this.networkReceiver = new NetworkReceiver();
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
                    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                    registerReceiver(this.networkReceiver, filter);
                } catch (Exception e) {
                }
            }
            ((ImageView) this.internetDialog.findViewById(R.id.img_views))
                    .setOnClickListener(new InternetDialogClickListener(this, this));
            // The dialog is shown only if the device is still offline at this point; its
            // transparent background is set after show.
            if (!CommonUtils.isNetworkConnected(this)) {
                this.internetDialog.show();
            }
            this.internetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        LogoHelper.load(this, R.drawable.logo, getPackageName());
        // img_pro must hold an AnimationDrawable in the layout, or this cast throws and onCreate
        // fails.
        AnimationDrawable anim = (AnimationDrawable) this.proButton.getDrawable();
        anim.start();
        // Online, the store appears once the fetch answers, from the cache if it fails. Offline, it
        // comes straight from the cache.
        if (CommonUtils.isNetworkConnected(this)) {
            fetchStickerPacks();
        } else {
            loadStoreFromCache();
        }
        // Each section button is handled by a listener class that receives this activity;
        // openSection maps the same view ids to their target activities.
        this.drawerButton.setOnClickListener(new DrawerClickListener(this));
        findViewById(R.id.img_collage_list).setOnClickListener(new CollageListClickListener(this));
        findViewById(R.id.img_magazine_list).setOnClickListener(new MagazineListClickListener(this));
        findViewById(R.id.img_creation).setOnClickListener(new CreationClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // frame is looked up and refilled on every resume, so returning to the screen shows the
        // cached native ad, or starts a new load if none is cached.
        RelativeLayout frame = (RelativeLayout) findViewById(R.id.frame);
        this.exitFrame = (RelativeLayout) findViewById(R.id.frame_exit);
        // A native ad loaded here is stored in CommonUtils.unifiedNativeAd. The timer then copies that
        // same ad into exitFrame.
        loadBannerAd(this, frame);
        // Restarting the timer is what copies an ad into exitFrame after each resume; if the ad is
        // already cached, the first tick does it.
        this.exitAdTimer.start();
        try {
            // storeAdapter stays null until loadStoreFromCache has found a cached list.
            if (this.storeAdapter != null) {
                this.storeAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }
    }

    // Builds the store list from the copy cached in the default preferences
    public final void loadStoreFromCache() {
        // Both lists are replaced, not cleared, so an adapter built on the previous storeItems
        // keeps its old list until the new adapter is set below.
        stickerPacks = new ArrayList<>();
        storeItems = new ArrayList<>();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
        Gson gson = new Gson();
        Object parsed = null;
        // The null default separates nothing cached yet from cached content; ListItemListToken
        // supplies the generic list type Gson needs to build ListItem elements.
        String cachedJson = defaultSharedPreferences.getString(CommonUtils.PREFS_KEY5, null);
        Type type = new ListItemListToken().getType();
        // With no cached string, parsed stays null. stickerPacks then becomes null and no adapter
        // is created or attached.
        if (cachedJson != null) {
            StringReader reader = new StringReader(cachedJson);
            JsonReader jsonReader = new JsonReader(reader);
            // Strict mode: malformed cached JSON makes fromJson throw JsonSyntaxException, which
            // propagates out of this method.
            jsonReader.setLenient(false);
            parsed = gson.fromJson(jsonReader, type);
            if (parsed != null) {
                try {
                    // After the list is read, anything other than the end of the document, such as
                    // a second value after the array, is rejected with an exception.
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
        }
        // An unchecked cast; parsed is null here both when nothing is cached and when the cached
        // string is the JSON literal null.
        ArrayList<ListItem> list = (ArrayList<ListItem>) parsed;
        stickerPacks = list;
        if (list != null) {
            storeItems.addAll(list);
            // A new adapter is created on each call. Its click handler reads the storeItems field
            // at tap time, which is the list passed here unless a later call has replaced it.
            storeAdapter = new StoreAdapter(this, storeItems, new StoreAdapter.StickerBannerAdapterListerner() {
                @Override
                public void itemClick(View view, int position) {
                    // The position indexes storeItems, which may also hold native ads; the cast
                    // needs the tapped row to be a ListItem.
                    ListItem item = (ListItem) CollageHomeActivity.this.storeItems.get(position);
                    // isSameDay gets the pack name and a fixed tag, and its result is sent as the
                    // "valuepack" extra.
                    boolean downloaded = CommonUtils.isSameDay(CollageHomeActivity.this, item.name, "uvs_sticker");
                    Intent intent = new Intent(CollageHomeActivity.this, StickerStoreActiviry.class);
                    // Each extra copies one field of the tapped entry; "fragment" is always false
                    // from this screen.
                    intent.putExtra("value_banner", item.banner);
                    intent.putExtra("value_name", item.name);
                    intent.putExtra("value_size", item.total);
                    intent.putExtra("value_zip", item.link);
                    intent.putExtra("value_id", item.id);
                    intent.putExtra("pro", item.inApp);
                    intent.putExtra("valuepack", downloaded);
                    intent.putExtra("fragment", false);
                    CollageHomeActivity.this.startActivity(intent);
                }
            });
            // storeItems is never null at this point; the size check skips attaching the recycler
            // when the cached list is empty.
            if (storeItems != null && storeItems.size() > 0) {
                storeRecycler.setLayoutManager(new LinearLayoutManager(appContext));
                storeRecycler.setAdapter(storeAdapter);
                // Native ads are added only when online. A fresh batch is loaded when none are
                // held; otherwise the held ones are inserted into the new storeItems.
                // loadNativeAds inserts each ad itself when it arrives.
                if (CommonUtils.isNetworkConnected(this)) {
                    if (nativeAds == null) {
                        nativeAds = new ArrayList<>();
                    }
                    if (nativeAds.size() == 0) {
                        try {
                            loadNativeAds();
                        } catch (Exception e) {
                        }
                    } else {
                        insertNativeAds();
                    }
                    storeAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public static void showPermissionDialog(CollageHomeActivity activity) {
        // Uses the AndroidX AlertDialog builder; the buttons' behaviour lives in
        // OpenSettingsListener and CancelPermissionListener, both of which receive this activity.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        OpenSettingsListener settingsListener = new OpenSettingsListener(activity);
        builder.setPositiveButton("GOTO SETTINGS", settingsListener);
        CancelPermissionListener cancelListener = new CancelPermissionListener(activity);
        builder.setNegativeButton("Cancel", cancelListener);
        builder.create().show();
    }

    public static void requestStoragePermissions(CollageHomeActivity activity) {
        // Requests the same three permissions that onCreate checks; Dexter reports the outcome to
        // StoragePermissionsListener.
        Dexter.withContext(activity).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .withListener(new StoragePermissionsListener(activity)).check();
    }

    public static void openAppSettings(CollageHomeActivity activity) {
        // Opens this app's details screen in system settings; the result comes back through
        // onActivityResult with request code 101.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, 101);
    }

    public void loadCrossPromoAds(final Context context) {
        // Fetches only when the shared promo list is empty, so a filled list is reused by later
        // calls for as long as it stays filled.
        if (CommonUtils.ourStickerAppsQuotes_value == null) {
            CommonUtils.ourStickerAppsQuotes_value = new ArrayList<>();
        }
        if (CommonUtils.ourStickerAppsQuotes_value.size() < 1) {
            CommonUtils.ourStickerAppsQuotes_value = new ArrayList<>();
            // This request goes to a new Volley queue built from context rather than to
            // PhotoBaseApplication.requestQueue. The error listener is empty, so a failed fetch
            // leaves the list empty and skips the rotating ads and the promo dialog until the next
            // call.
            Volley.newRequestQueue(context).add(new StringRequest(Request.Method.POST, CommonUtils.nativeDataUrl, new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    try {
                        // Expects an object holding a "data" array. Each entry needs all six keys;
                        // a missing key throws JSONException, which ends the loop, keeps the items
                        // added so far and skips the rotation and dialog steps.
                        JSONArray array = new JSONObject(response).getJSONArray("data");
                        int index = 0;
                        while (true) {
                            if (index < array.length()) {
                                JSONObject entry = array.getJSONObject(index);
                                AdBannerItem item = new AdBannerItem();
                                item.packageName = entry.getString("package_name");
                                item.appLink = entry.getString("app_link");
                                item.bannerUrl = entry.getString("native_banner");
                                item.iconUrl = entry.getString("native_icon");
                                item.title = entry.getString("native_title");
                                item.description = entry.getString("native_desc");
                                // Skip the entry that promotes this app itself
                                if (!context.getPackageName().equals(item.packageName)) {
                                    CommonUtils.ourStickerAppsQuotes_value.add(item);
                                    CommonUtils.ourStickerAppsQuotes_value.size();
                                }
                                index++;
                            } else {
                                // This is the only place that calls showFirstTimeAds. Its
                                // counter therefore advances once per successful promo fetch.
                                CollageHomeActivity.startRotatingAds(CollageHomeActivity.this);
                                CollageHomeActivity.this.showFirstTimeAds();
                                return;
                            }
                        }
                    } catch (JSONException e) {
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                }
            }) {
                @Override
                public Map<String, String> getParams() {
                    Map<String, String> parameters = new HashMap<>();
                    // Sent as form fields of the POST, as in fetchStickerPacks.
                    parameters.put("appkey", "YOUR_PROMO_APP_KEY");
                    parameters.put("device", "0");
                    return parameters;
                }
            });
        }
    }

    // The first seven promoted apps rotate in the first slot, the rest in the second
    public static void startRotatingAds(CollageHomeActivity activity) {
        // These views are looked up in this activity's own layout, so they must exist there.
        ImageView imgFirstAd = (ImageView) activity.findViewById(R.id.img_first_ad);
        TextView name = (TextView) activity.findViewById(R.id.txt_first_ad);
        LinearLayout firstAdsLayout = (LinearLayout) activity.findViewById(R.id.relative_first_ads);
        ArrayList<AdBannerItem> firstList = new ArrayList<>();
        ArrayList<AdBannerItem> secondList = new ArrayList<>();
        int index = 0;
        // Trace: with ten promo items, indices 0 to 6 go to firstList and 7 to 9 go to secondList;
        // with seven or fewer items, secondList stays empty.
        while (index < CommonUtils.ourStickerAppsQuotes_value.size()) {
            if (index < 7) {
                firstList.add(CommonUtils.ourStickerAppsQuotes_value.get(index));
            } else {
                secondList.add(CommonUtils.ourStickerAppsQuotes_value.get(index));
            }
            index++;
        }
        // The task runs every 3 s, starting at once, on the Timer's own thread rather than the
        // main thread. Each call starts another timer; onDestroy cancels the latest.
        activity.promoTimer = new Timer();
        activity.promoTimer.scheduleAtFixedRate(new RotatingAdsTask(activity, firstList, secondList, name, imgFirstAd), 0L, 3000L);
        // The first-slot listener gets firstList; the second-slot listener gets only the activity.
        firstAdsLayout.setOnClickListener(new FirstAdsClickListener(activity, firstList));
        activity.findViewById(R.id.relative_second_ads).setOnClickListener(new SecondAdsClickListener(activity));
    }

    public class NetworkReceiver extends BroadcastReceiver {

        public boolean firstReceive = true;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (this.firstReceive) {
                this.firstReceive = false;
            }
            // CONNECTIVITY_ACTION also fires when a connection drops. This branch runs only when
            // Wi-Fi or mobile is available and CommonUtils also reports a connection, so
            // broadcasts for lost connections are ignored and the receiver stays registered.
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (((wifiInfo != null && wifiInfo.isAvailable()) || (mobileInfo != null && mobileInfo.isAvailable()))
                    && CommonUtils.isNetworkConnected(context)) {
                // Reruns the online half of onCreate and the ad part of onResume: store fetch,
                // cross-promotion fetch, logo, Firebase listeners, then both ad frames.
                CollageHomeActivity.this.adsLoadedFlag = false;
                CollageHomeActivity.this.fetchStickerPacks();
                CollageHomeActivity.this.loadCrossPromoAds(CollageHomeActivity.this);
                LogoHelper.load(CollageHomeActivity.this, R.drawable.logo, CollageHomeActivity.this.getPackageName());
                CollageHomeActivity.this.initFirebaseConfig();
                RelativeLayout frame = (RelativeLayout) CollageHomeActivity.this.findViewById(R.id.frame);
                CollageHomeActivity.this.exitFrame = (RelativeLayout) CollageHomeActivity.this.findViewById(R.id.frame_exit);
                CollageHomeActivity.this.loadBannerAd(CollageHomeActivity.this, frame);
                CollageHomeActivity.this.exitAdTimer.start();
                // This receiver is registered only when onCreate took the offline branch, and that
                // branch also creates internetDialog. Once back online it is done: later
                // connectivity events would rerun the startup above.
                CollageHomeActivity.this.unregisterReceiver(this);
                // internetDialog is non-null here, because only onCreate's offline branch
                // registers this receiver and that branch creates the dialog first.
                CollageHomeActivity.this.internetDialog.dismiss();
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // After the first back press, a later reconnect no longer reloads the screen. The
            // catch absorbs the exception thrown when the receiver is null or already
            // unregistered.
            unregisterReceiver(this.networkReceiver);
        } catch (Exception e) {
        }
        // super.onBackPressed is not called, so back never leaves the activity: it only shows or
        // hides exitLayout, and leaving goes through exitButton.
        if (this.exitLayout.getVisibility() == View.VISIBLE) {
            this.exitLayout.setVisibility(View.GONE);
        } else {
            this.exitLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Still registered when the activity closes while offline
            unregisterReceiver(this.networkReceiver);
        } catch (Exception e) {
        }
        // Cancelling stops RotatingAdsTask from running against this destroyed activity's views.
        if (this.promoTimer != null) {
            this.promoTimer.cancel();
        }
    }

    // Shows an interstitial when enough time has passed since the last one, then opens the section
    public void showInterstitialThen(AppCompatActivity activity, final View view) {
        if (!CommonUtils.isNetworkConnected(this)) {
            Toast.makeText(this.appContext, "Please connect to internet connection...", Toast.LENGTH_SHORT).show();
        } else if (CommonUtils.isAdEnabled && ((int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())) - this.timePrefs.getInt("mytime") >= CommonUtils.adInterval) {
            // A non-cancelable loading dialog with an animated progress image covers the wait;
            // both the load and the failure callbacks dismiss it.
            final Dialog dialog = new Dialog(this);
            View layout = LayoutInflater.from(this).inflate(R.layout.dialog_ad, null);
            ImageView imageView = (ImageView) layout.findViewById(R.id.google_progress);
            Glide.with(this).load(Integer.valueOf(R.drawable.progress_bar)).into(imageView);
            dialog.setContentView(layout);
            dialog.setCancelable(false);
            dialog.show();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A new InterstitialAd is built for each qualifying tap. It is tied to the activity
            // argument, while its callbacks act on this activity.
            final InterstitialAd interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(CommonUtils.adUnitId2);
            interstitialAd.loadAd(new AdRequest.Builder().build());
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    dialog.dismiss();
                    // Below STARTED the ad is not shown and the section opens at once.
                    if (CollageHomeActivity.this.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                        interstitialAd.show();
                    } else {
                        CollageHomeActivity.openSectionFromAd(CollageHomeActivity.this, view);
                    }
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {
                    // openSection also writes a new "mytime" after the ad closes, so the interval
                    // restarts from here.
                    CollageHomeActivity.openSectionFromAd(CollageHomeActivity.this, view);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    dialog.dismiss();
                    // When loading fails, the user still reaches the section, so a load failure
                    // does not block navigation.
                    CollageHomeActivity.openSectionFromAd(CollageHomeActivity.this, view);
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdOpened() {
                }
            });
        } else {
            // Reached online when ads are off or the interval has not passed: the section opens
            // directly, and openSection records the time.
            openSection(view);
        }
    }

    public final void openSection(View view) {
        Intent intent;
        // The time is stored before the id is checked, so tapping an unmapped view still restarts
        // the interval without opening anything.
        this.timePrefs.putInt("mytime", (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        int id = view.getId();
        if (id == R.id.img_collage_list) {
            intent = new Intent(this.appContext, CollageDataShowActivity.class);
        } else if (id == R.id.img_creation) {
            intent = new Intent(this.appContext, PhotoMyCreationActivity.class);
        } else if (id == R.id.img_magazine_list) {
            intent = new Intent(this.appContext, MagazinCategoryActivity.class);
        } else {
            return;
        }
        startActivity(intent);
    }

    public static void openSectionFromAd(CollageHomeActivity activity, View view) {
        // Static entry point used by the ad callbacks above; it only forwards to openSection.
        activity.openSection(view);
    }

    public void populateNativeAd(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        // Registers each asset view with the ad view and then fills them from the ad; media
        // content is set only when a media view was found in the layout.
        MediaView mediaView = (MediaView) unifiedNativeAdView.findViewById(R.id.ad_media);
        unifiedNativeAdView.setMediaView(mediaView);
        if (unifiedNativeAdView.getMediaView() != null) {
            mediaView.setMediaContent(unifiedNativeAd.getMediaContent());
        }
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        ((Button) StringUtils.findCallToActionView(unifiedNativeAd, (TextView) StringUtils.findHeadlineView(unifiedNativeAd, (TextView) unifiedNativeAdView.getHeadlineView(), unifiedNativeAdView), unifiedNativeAdView))
                .setText(unifiedNativeAd.getCallToAction());
        // A missing icon frees its space with GONE, while a missing price or store keeps its
        // layout slot with INVISIBLE.
        if (unifiedNativeAd.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (unifiedNativeAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }
        if (unifiedNativeAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(unifiedNativeAd.getStore());
        }
        // setNativeAd comes last so that every asset view registered above is in place when the ad
        // is bound.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
    }

    public void loadNativeAds() {
        // Each call starts from an empty list. Every ad that arrives is appended and
        // insertNativeAds runs again, but only the first ad is ever inserted.
        this.nativeAds = new ArrayList<>();
        new AdLoader.Builder(this, CommonUtils.adUnitId3).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                CollageHomeActivity.this.nativeAds.add(ad);
                CollageHomeActivity.this.insertNativeAds();
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                // On failure the store stays without native ads.
                super.onAdFailedToLoad(errorCode);
                new StringBuilder("onAdFailedToLoad: ").append(errorCode);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    // Shows the cached native ad, or loads one; falls back to a cross-promotion banner on failure
    public void loadBannerAd(final Activity hostActivity, final RelativeLayout relativeLayout) {
        // The frame is cleared first so that an old ad or promo banner does not stay visible while
        // a new load runs.
        relativeLayout.removeAllViews();
        // The cached branch needs no request: the single UnifiedNativeAd held in CommonUtils is
        // bound to a fresh view, which is how frame and exitFrame end up showing the same ad.
        if (CommonUtils.unifiedNativeAd != null) {
            View adView = getLayoutInflater().inflate(R.layout.google_native, null);
            UnifiedNativeAdView adContainer = (UnifiedNativeAdView) adView.findViewById(R.id.ad_view);
            populateNativeAd(CommonUtils.unifiedNativeAd, adContainer);
            relativeLayout.removeAllViews();
            relativeLayout.addView(adView);
            return;
        }
        new AdLoader.Builder(hostActivity, CommonUtils.adUnitId3).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Caching the ad globally lets exitAdTimer and later calls reuse it.
                CommonUtils.unifiedNativeAd = unifiedNativeAd;
                View adView = CollageHomeActivity.this.getLayoutInflater().inflate(R.layout.google_native, null);
                UnifiedNativeAdView adContainer = (UnifiedNativeAdView) adView.findViewById(R.id.ad_view);
                CollageHomeActivity.this.populateNativeAd(CommonUtils.unifiedNativeAd, adContainer);
                relativeLayout.removeAllViews();
                relativeLayout.addView(adView);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Clearing the cache makes the next call request a new ad rather than reuse this
                // one.
                CommonUtils.unifiedNativeAd = null;
                ArrayList<AdBannerItem> promoItems = CommonUtils.ourStickerAppsQuotes_value;
                if (promoItems != null && promoItems.size() != 0) {
                    LinearLayout promoLayout = (LinearLayout) LayoutInflater.from(hostActivity)
                            .inflate(R.layout.app_big_ad, relativeLayout, false);
                    relativeLayout.addView(promoLayout);
                    ImageView banner = (ImageView) promoLayout.findViewById(R.id.image_banner);
                    ImageView icon = (ImageView) promoLayout.findViewById(R.id.ad_app_icon);
                    TextView title = (TextView) promoLayout.findViewById(R.id.ad_title);
                    TextView description = (TextView) promoLayout.findViewById(R.id.ad_des);
                    Button installButton = (Button) promoLayout.findViewById(R.id.install_now);
                    // Trace: with five promoted apps, nextInt(5) returns 0 to 4, and that one
                    // index picks the banner, icon, title, description and the app that
                    // InstallClickListener opens.
                    int randomIndex = new Random().nextInt(CommonUtils.ourStickerAppsQuotes_value.size());
                    Glide.with(hostActivity).load(CommonUtils.ourStickerAppsQuotes_value.get(randomIndex).bannerUrl).into(banner);
                    Glide.with(hostActivity).load(CommonUtils.ourStickerAppsQuotes_value.get(randomIndex).iconUrl).into(icon);
                    // Concatenating with an empty string turns a null title or description into
                    // the text "null" instead of throwing.
                    title.setText("" + CommonUtils.ourStickerAppsQuotes_value.get(randomIndex).title);
                    description.setText("" + CommonUtils.ourStickerAppsQuotes_value.get(randomIndex).description);
                    installButton.setOnClickListener(new InstallClickListener(CollageHomeActivity.this, randomIndex, hostActivity));
                }
                new StringBuilder("onAdFailedToLoad: ").append(errorCode);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // A click clears the cached ad and reloads into the same frame, so the tapped ad
                // is replaced by a new one.
                CommonUtils.unifiedNativeAd = null;
                CollageHomeActivity.this.loadBannerAd(hostActivity, relativeLayout);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }
}
