/*
 * Fetches magazine categories from a web service and lists them, with a native ad mixed into the
 * list. onCreate binds the views and calls loadCategories, which posts a form request. Its
 * response listener parses each category and its items into both categories and items, then calls
 * showCategories to build the adapter over items. showCategories either requests a native ad,
 * whose loaded callback calls insertNativeAds, or inserts ads already held in nativeAds. A network
 * error and a parse error both end with the spinner hidden and the no-internet panel shown.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.activity;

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
import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.MegazinDataAdapter;

import unnamed.CategoryBackClickListener;
import unnamed.AdapterLoadListener;
import unnamed.BaseActivity;
import unnamed.CommonUtils;
import unnamed.MagazineCategory;
import unnamed.PostStringRequest;
import unnamed.CategoryTryAgainClickListener;

public class MagazinCategoryActivity extends BaseActivity {
    /**
     * Holds only parsed categories; items below is the list the adapter draws and can also hold
     * ads.
     */
    public ArrayList<MagazineCategory> categories = new ArrayList();
    public RecyclerView recyclerView;
    /**
     * Passed to the adapter as its data, so inserting here and then calling notifyDataSetChanged
     * updates the screen. Elements are MagazineCategory or UnifiedNativeAd.
     */
    public ArrayList<Object> items = new ArrayList();
    public MegazinDataAdapter adapter;
    public SpinKitView loadingView;
    public MegazinDataAdapter.LoadDataAdapterListener loadDataListener;
    public ImageView backButton;
    /**
     * Only the element at index 0 is ever inserted into items.
     */
    public List<UnifiedNativeAd> nativeAds = new ArrayList();
    public LinearLayout noInternetLayout;
    public TextView tryAgainText;

    /**
     * Must set adapter before any insertNativeAds call, because insertNativeAds ends by notifying
     * adapter.
     */
    public static void showCategories(MagazinCategoryActivity megazinCategoryActivity) {
        megazinCategoryActivity.loadDataListener = new AdapterLoadListener(megazinCategoryActivity);
        megazinCategoryActivity.loadingView.setVisibility(View.GONE);
        megazinCategoryActivity.adapter = new MegazinDataAdapter(megazinCategoryActivity, megazinCategoryActivity.items, megazinCategoryActivity.loadDataListener);
        megazinCategoryActivity.recyclerView.setLayoutManager(new LinearLayoutManager(megazinCategoryActivity, LinearLayoutManager.VERTICAL, false));
        megazinCategoryActivity.recyclerView.setAdapter(megazinCategoryActivity.adapter);
        if (megazinCategoryActivity.nativeAds == null) {
            megazinCategoryActivity.nativeAds = new ArrayList();
        }
        // An empty list means no ad is held yet, so one is requested and its loaded callback does
        // the insertion; otherwise the held ad goes in at once.
        if (megazinCategoryActivity.nativeAds.size() == 0) {
            // Exceptions thrown while building or starting the ad request are swallowed, so the
            // category list still shows without ads.
            try {
                megazinCategoryActivity.loadNativeAd();
            } catch (Exception ignored) {
            }
        } else {
            megazinCategoryActivity.insertNativeAds();
        }
    }

    public void loadCategories() {
        // The next lines also hide noInternetLayout, so onCreate must bind it before calling this,
        // as it does.
        this.loadingView = (SpinKitView) findViewById(R.id.loadding);
        this.categories = new ArrayList<>();
        this.loadingView.setVisibility(View.VISIBLE);
        this.noInternetLayout.setVisibility(View.GONE);
        // The map from getParams is sent as the form body.
        PostStringRequest request = new PostStringRequest(Request.Method.POST, CommonUtils.dataUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                MagazinCategoryActivity.this.loadingView.setVisibility(View.GONE);
                response.toString();
                // A missing key or wrong type throws JSONException into the catch. The spinner is
                // already hidden, categories parsed before the bad entry are dropped, no adapter
                // is set and the retry panel is shown.
                try {
                    // Expected shape: a "data" array of categories, each with cat_id, cat_name,
                    // cat_thumb, total and a velderex_data array of items carrying m_id, thumb,
                    // name, file, type and magazine_id.
                    JSONArray categoryArray = new JSONObject(response).getJSONArray("data");
                    for (int i = 0; i < categoryArray.length(); i++) {
                        MagazineCategory category = new MagazineCategory();
                        JSONObject categoryObject = categoryArray.getJSONObject(i);
                        // The value is not kept, but getString still throws when the key is
                        // absent, so each entry must carry it.
                        categoryObject.getString("cat_id");
                        category.name = categoryObject.getString("cat_name");
                        category.thumb = categoryObject.getString("cat_thumb");
                        category.total = categoryObject.getInt("total");
                        category.items = new ArrayList();
                        JSONArray itemArray = categoryObject.getJSONArray("velderex_data");
                        for (int j = 0; j < itemArray.length(); j++) {
                            MagazineCategory.MagazineItem item = new MagazineCategory.MagazineItem();
                            JSONObject itemObject = itemArray.getJSONObject(j);
                            // As with cat_id, m_id and type are read only so that a missing key
                            // fails the parse.
                            itemObject.getString("m_id");
                            item.thumb = itemObject.getString("thumb");
                            item.name = itemObject.getString("name");
                            item.file = itemObject.getString("file");
                            itemObject.getString("type");
                            item.magazineId = itemObject.getInt("magazine_id");
                            category.items.add(item);
                        }
                        MagazinCategoryActivity.this.categories.add(category);
                        // The same object goes into both lists, so a change to a category shows in
                        // both.
                        MagazinCategoryActivity.this.items.add(category);
                    }
                    // Reached only when every entry parsed; a category with an empty velderex_data
                    // array is still listed.
                    MagazinCategoryActivity.showCategories(MagazinCategoryActivity.this);
                } catch (Exception unused) {
                    MagazinCategoryActivity.this.items.clear();
                    MagazinCategoryActivity.this.noInternetLayout.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On a Volley error, items are left as they were, the retry panel appears and the
                // spinner is hidden.
                MagazinCategoryActivity.this.noInternetLayout.setVisibility(View.VISIBLE);
                MagazinCategoryActivity.this.loadingView.setVisibility(View.GONE);
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                // Four fixed form fields; none depend on anything the user has chosen.
                HashMap hashMap = new HashMap();
                hashMap.put("appkey", "YOUR_APP_KEY");
                hashMap.put("os", "android");
                hashMap.put("ver", "130");
                hashMap.put("category", "all");
                return hashMap;
            }
        };
        // Returns at once; the listeners above run when the response or error arrives.
        PhotoBaseApplication.instance.addToRequestQueue(request);
    }

    // Inserts the first loaded native ad into the list at regular intervals.
    public final void insertNativeAds() {
        // With nothing to place ads between, it returns before notifyDataSetChanged, so adapter
        // need not exist yet.
        if (this.items.size() <= 0) {
            return;
        }
        if (this.nativeAds != null && this.nativeAds.size() > 0) {
            // Starting at 2 puts the first ad at index 1 and then one in every fourth slot. With
            // categories A to H the list becomes A, ad, B, C, D, ad, E, F, G, ad, H.
            int counter = 2;
            // items.size() is read on every pass, so the loop also steps over the ads it just
            // inserted. After an insert at i, index i holds the ad and the displaced item moves to
            // i + 1.
            for (int i = 0; i < this.items.size(); i++) {
                if (counter == 3) {
                    this.items.add(i, this.nativeAds.get(0));
                    counter = -1;
                }
                counter++;
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_magazin_category);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerviews_data);
        this.backButton = (ImageView) findViewById(R.id.img_back);
        this.noInternetLayout = (LinearLayout) findViewById(R.id.relative_no_internet);
        this.tryAgainText = (TextView) findViewById(R.id.img_try_again);
        loadCategories();
        this.backButton.setOnClickListener(new CategoryBackClickListener(this));
        this.tryAgainText.setOnClickListener(new CategoryTryAgainClickListener(this));
    }

    public void loadNativeAd() {
        // Starts a new list, dropping any ads held before.
        this.nativeAds = new ArrayList();
        new AdLoader.Builder(this, CommonUtils.adUnitId3).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Each loaded ad is appended and triggers another insertion pass.
                MagazinCategoryActivity.this.nativeAds.add(unifiedNativeAd);
                MagazinCategoryActivity.this.insertNativeAds();
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load changes nothing here, so the list simply shows no ad.
                super.onAdFailedToLoad(loadAdError);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // Drops the held ads before closing.
        this.nativeAds = new ArrayList();
        finish();
    }
}
