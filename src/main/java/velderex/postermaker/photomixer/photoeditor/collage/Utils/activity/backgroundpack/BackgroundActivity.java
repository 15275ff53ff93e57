/*
 * Lists background packs fetched from a server, with native ads mixed in, in a vertical
 * RecyclerView. onCreate binds the views and calls loadPacks, which posts a Volley request. Its
 * success listener parses the JSON into BackgroundPack objects, adds them to both packs and items,
 * then calls setupList. setupList builds a BackgroundAdapter over items and, if no native ad is
 * held yet, starts loadAds. The loadAds callback calls insertAds, which splices ad objects into
 * that same items list, so items holds BackgroundPack and UnifiedNativeAd objects side by side and
 * the adapter tells them apart by class.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.backgroundpack;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.PhotoBaseApplication;

import unnamed.BackClickListener;
import unnamed.BackgroundPack;
import unnamed.BaseActivity;
import unnamed.CommonUtils;
import unnamed.BackgroundListItemClickListener;
import unnamed.TryAgainClickListener;

public class BackgroundActivity extends BaseActivity {

    public TextView tryAgainView;
    public LinearLayout noInternetLayout;
    public RecyclerView recyclerView;
    public ImageView backButton;
    public TextView titleText;
    /**
     * Holds only the parsed packs, in server order. Unlike items, it never receives ad objects.
     */
    public ArrayList<BackgroundPack> packs = new ArrayList<>();
    /**
     * The adapter displays this list by reference: BackgroundPack rows plus the UnifiedNativeAd
     * objects that insertAds splices in, so indexes here are adapter positions.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public BackgroundAdapter adapter;
    /**
     * Created fresh by each setupList call and passed to the adapter built there.
     */
    public BackgroundAdapter.LoadDataAdapterListener loadListener;
    public SpinKitView loadingView;
    /**
     * Filled by loadAds. Only the first entry is ever placed in the list, and onBackPressed
     * destroys every entry.
     */
    public List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    public static BackgroundActivity instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magazin_category);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerviews_data);
        noInternetLayout = (LinearLayout) findViewById(R.id.relative_no_internet);
        tryAgainView = (TextView) findViewById(R.id.img_try_again);
        backButton = (ImageView) findViewById(R.id.img_back);
        titleText = (TextView) findViewById(R.id.txt_app_name);
        titleText.setText("BACKGROUND");
        // Starts the network fetch. The list stays empty until the response listener calls
        // setupList.
        loadPacks();
        backButton.setOnClickListener(new BackClickListener(this));
        tryAgainView.setOnClickListener(new TryAgainClickListener(this));
    }

    /**
     * Fetches every pack in one POST request. The response must be a JSON array whose objects
     * carry every field read below. A missing field throws and parsing stops there, so setupList
     * is never reached and the retry layout shows, as on a request failure. Packs parsed before
     * that point stay in packs and items until the retry's loadPacks replaces them.
     */
    public void loadPacks() {
        // loadingView is looked up here rather than in onCreate, and setupList relies on it being
        // set, so loadPacks must run before setupList.
        loadingView = (SpinKitView) findViewById(R.id.loadding);
        // Each call starts with fresh lists. The current adapter still holds the old list
        // reference until setupList builds a new adapter.
        this.packs = new ArrayList<>();
        this.items = new ArrayList<>();
        // The spinner shows and the retry layout hides until one of the two listeners below flips
        // them back.
        loadingView.setVisibility(View.VISIBLE);
        this.noInternetLayout.setVisibility(View.GONE);
        StringRequest request = new StringRequest(Request.Method.POST, CommonUtils.backgroundUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                loadingView.setVisibility(View.GONE);
                response.toString();
                try {
                    // The body must be a top-level JSON array. An object or non-JSON text throws
                    // here and lands in the catch.
                    JSONArray packArray = new JSONArray(response);
                    for (int i = 0; i < packArray.length(); i++) {
                        JSONObject packObject = packArray.getJSONObject(i);
                        String catId = packObject.getString("cat_id");
                        String backName = packObject.getString("back_name");
                        String backThumb = packObject.getString("back_thumb");
                        String backBanner = packObject.getString("back_banner");
                        String price = packObject.getString("price");
                        String total = packObject.getString("total");
                        BackgroundPack pack = new BackgroundPack();
                        pack.catId = catId;
                        pack.backName = backName;
                        pack.backThumb = backThumb;
                        pack.backBanner = backBanner;
                        pack.price = price;
                        pack.total = total;
                        pack.filterData = new ArrayList<>();
                        // Each pack's filter_data array becomes its list of AdEntry items, keeping
                        // only name and thumb. An empty array gives a pack with no entries.
                        JSONArray filterArray = packObject.getJSONArray("filter_data");
                        for (int filterIndex = 0; filterIndex < filterArray.length(); filterIndex++) {
                            JSONObject filterObject = filterArray.getJSONObject(filterIndex);
                            BackgroundPack.AdEntry entry = new BackgroundPack.AdEntry();
                            filterObject.getString("id");
                            String name = filterObject.getString("name");
                            String thumb = filterObject.getString("thumb");
                            entry.name = name;
                            entry.thumb = thumb;
                            pack.filterData.add(entry);
                        }
                        // Each pack goes into both lists. items is the one that insertAds later
                        // grows with ad rows.
                        BackgroundActivity.this.packs.add(pack);
                        BackgroundActivity.this.items.add(pack);
                    }
                    // Reached only when every pack parsed. A zero-length array still gets here and
                    // shows an empty list.
                    BackgroundActivity.setupList(BackgroundActivity.this);
                } catch (Exception e) {
                    BackgroundActivity.this.packs.size();
                    noInternetLayout.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Any network or HTTP failure shows the retry layout. packs and items stay as the
                // empty lists created above.
                noInternetLayout.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                // Volley sends these as form fields in the POST body, and every value is fixed.
                HashMap parameters = new HashMap();
                parameters.put("appkey", "YOUR_APP_KEY");
                parameters.put("os", "android");
                parameters.put("ver", "130");
                parameters.put("category", "all");
                parameters.put("device", "1");
                return parameters;
            }
        };
        // Queued on the application's shared request queue. Volley delivers both listeners on the
        // main thread, which lets them touch views directly.
        PhotoBaseApplication.instance.addToRequestQueue(request);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding makes each row re-run the adapter's isSameDay check against the uvs_background
        // preferences, which BackgroundStoreActiviry writes on unlock, so the Use or Free labels
        // reflect any unlock made while away.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    public void loadAds() {
        // Each call starts a fresh ad list and makes a single-ad request with the adUnitId3 unit.
        this.nativeAds = new ArrayList<>();
        new AdLoader.Builder(this, CommonUtils.adUnitId3).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // This callback runs after setupList has returned and built the adapter, which
                // insertAds needs for its notify call.
                BackgroundActivity.this.nativeAds.add(unifiedNativeAd);
                BackgroundActivity.this.insertAds();
            }
        }).withAdListener(new AdListener() {
            // A failed load leaves nativeAds empty, so the list simply shows no ad rows.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // Destroys and drops the loaded ads and finishes directly, without calling super.
        for (UnifiedNativeAd nativeAd : this.nativeAds) {
            nativeAd.destroy();
        }
        this.nativeAds = new ArrayList();
        finish();
    }

    // Puts the first native ad at row 1 and again at every fourth row after it.
    public final void insertAds() {
        // An empty list skips both the insertion and the notify.
        if (this.items.size() > 0) {
            if (this.nativeAds != null && this.nativeAds.size() > 0) {
                // Starting at 2 makes the first insert fall on index 1. For packs A to G: i=0
                // raises counter to 3, and i=1 inserts and resets it to -1, then 0. Three more
                // steps reach 3 again at i=5, giving A, ad, B, C, D, ad, E, F, G.
                int counter = 2;
                // The bound re-reads items.size(), so the loop also walks past the rows it has
                // just inserted, and every ad slot holds the same ad object.
                for (int i = 0; i < this.items.size(); i++) {
                    if (counter == 3) {
                        this.items.add(i, this.nativeAds.get(0));
                        counter = -1;
                    }
                    counter++;
                }
            }
            // items is the adapter's own list, so a full refresh is enough to show the new rows.
            this.adapter.notifyDataSetChanged();
        }
    }

    public static void setupList(BackgroundActivity backgroundActivity) {
        backgroundActivity.loadListener = new BackgroundListItemClickListener(backgroundActivity);
        if (backgroundActivity.nativeAds == null) {
            backgroundActivity.nativeAds = new ArrayList();
        }
        // With no ad yet, loading starts and its callback inserts the rows later. With ads kept
        // from an earlier load, they go into the fresh items at once.
        if (backgroundActivity.nativeAds.size() == 0) {
            try {
                backgroundActivity.loadAds();
            } catch (Exception e) {
            }
        } else {
            backgroundActivity.insertAds();
        }
        backgroundActivity.loadingView.setVisibility(View.GONE);
        // The adapter keeps the items reference itself, so later insertAds calls on the same list
        // reach it.
        backgroundActivity.adapter = new BackgroundAdapter(backgroundActivity, backgroundActivity.items, backgroundActivity.loadListener);
        backgroundActivity.recyclerView.setLayoutManager(new LinearLayoutManager(backgroundActivity, LinearLayoutManager.VERTICAL, false));
        backgroundActivity.recyclerView.setAdapter(backgroundActivity.adapter);
        backgroundActivity.adapter.notifyDataSetChanged();
    }
}
