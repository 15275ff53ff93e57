/*
 * Shows filter categories fetched from a server in a RecyclerView, with native ads placed between
 * them. loadFilters posts a form request through the application's shared Volley queue when items
 * is empty; otherwise it only rebuilds the adapter. The response is parsed into FilterCategory
 * objects, and then setupAdapter shows the list. After that, native ads are either loaded or, if
 * some are already held, inserted. items is handed to the adapter and later changed in place by
 * insertAds, and a tap on the no-internet view starts loadFilters again.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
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
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.storeview.adapter.FilterAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.CollageDataShowActivity;

public class FilterListFragment extends Fragment {
    /**
     * Mixes FilterCategory entries and UnifiedNativeAd objects, hence the Object element type.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public FilterAdapter adapter;
    public SpinKitView loadingView;
    /**
     * Empty means that a successful parse will request new ads instead of inserting held ones.
     */
    public List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    public LinearLayout noInternetLayout;

    public final void loadFilters() {
        // Only setupAdapter hides this spinner again, so after a request or parse failure it stays
        // visible beside the retry view.
        loadingView.setVisibility(View.VISIBLE);
        // Two parallel lists of 27 entries each, nine values repeated three times; entry k of one
        // pairs with entry k of the other to give a first and second color.
        List<String> colorFirst = new ArrayList<>();
        List<String> colorSecond = new ArrayList<>();
        colorFirst.add("#9FFF80AB");
        colorFirst.add("#A18C9EFF");
        colorFirst.add("#F4FF81");
        colorFirst.add("#F0A7FFEB");
        colorFirst.add("#FF9696");
        colorFirst.add("#FFD180");
        colorFirst.add("#9EFF8A80");
        colorFirst.add("#9F84FFFF");
        colorFirst.add("#DDB9F6CA");
        colorFirst.add("#9FFF80AB");
        colorFirst.add("#A18C9EFF");
        colorFirst.add("#F4FF81");
        colorFirst.add("#F0A7FFEB");
        colorFirst.add("#FF9696");
        colorFirst.add("#FFD180");
        colorFirst.add("#9EFF8A80");
        colorFirst.add("#9F84FFFF");
        colorFirst.add("#DDB9F6CA");
        colorFirst.add("#9FFF80AB");
        colorFirst.add("#A18C9EFF");
        colorFirst.add("#F4FF81");
        colorFirst.add("#F0A7FFEB");
        colorFirst.add("#FF9696");
        colorFirst.add("#FFD180");
        colorFirst.add("#9EFF8A80");
        colorFirst.add("#9F84FFFF");
        colorFirst.add("#DDB9F6CA");
        colorSecond.add("#9E0037");
        colorSecond.add("#FC3452F5");
        colorSecond.add("#95A307");
        colorSecond.add("#F0016B53");
        colorSecond.add("#910606");
        colorSecond.add("#885803");
        colorSecond.add("#F86B0C04");
        colorSecond.add("#024D4D");
        colorSecond.add("#DD02581A");
        colorSecond.add("#9E0037");
        colorSecond.add("#FC3452F5");
        colorSecond.add("#95A307");
        colorSecond.add("#F0016B53");
        colorSecond.add("#910606");
        colorSecond.add("#885803");
        colorSecond.add("#F86B0C04");
        colorSecond.add("#024D4D");
        colorSecond.add("#DD02581A");
        colorSecond.add("#9E0037");
        colorSecond.add("#FC3452F5");
        colorSecond.add("#95A307");
        colorSecond.add("#F0016B53");
        colorSecond.add("#910606");
        colorSecond.add("#885803");
        colorSecond.add("#F86B0C04");
        colorSecond.add("#024D4D");
        colorSecond.add("#DD02581A");
        // A request is sent only when items is empty; if categories are already held, the adapter
        // is rebuilt from them without a fetch.
        if (items == null) {
            items = new ArrayList<>();
        }
        if (items.size() <= 0) {
            Response.Listener<String> listener =
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The list is replaced before parsing. A parse that fails partway
                            // empties it and shows the retry view, as a request error does.
                            items = new ArrayList<>();
                            try {
                                JSONArray jsonArray = new JSONArray(response);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject categoryJson = jsonArray.getJSONObject(i);
                                    FilterCategory category = new FilterCategory();
                                    category.catId = categoryJson.getString("cat_id");
                                    category.name = categoryJson.getString("filter_name");
                                    // Values read and discarded must still be present, because
                                    // getString throws when a key is missing, and that sends the
                                    // whole parse to the catch block.
                                    categoryJson.getString("filter_thumb");
                                    category.banner = categoryJson.getString("filter_banner");
                                    category.inApp = categoryJson.getString("in_app");
                                    category.count = categoryJson.getInt("total");
                                    category.items = new ArrayList<>();
                                    JSONArray filterArray = categoryJson.getJSONArray("filter_data");
                                    for (int j = 0; j < filterArray.length(); j++) {
                                        JSONObject filterJson = filterArray.getJSONObject(j);
                                        FilterCategory.FilterItem filterItem = new FilterCategory.FilterItem();
                                        filterJson.getString("id");
                                        filterItem.name = filterJson.getString("name");
                                        filterItem.thumb = filterJson.getString("thumb");
                                        filterJson.getString("banner");
                                        filterItem.categoryName = categoryJson.getString("filter_name");
                                        filterItem.inApp = categoryJson.getString("in_app");
                                        // Colors are chosen by the category index i, not the item
                                        // index j, so all items in a category share one pair; the
                                        // category at i = 27 wraps back to entry 0.
                                        filterItem.colorFirst = colorFirst.get(i % colorFirst.size());
                                        filterItem.colorSecond = colorSecond.get(i % colorSecond.size());
                                        category.items.add(filterItem);
                                    }
                                    items.add(category);
                                }
                                // The adapter is set up before any ads exist, so the categories
                                // appear at once and ads are added to the same list later.
                                setupAdapter();
                                if (nativeAds == null) {
                                    nativeAds = new ArrayList<>();
                                }
                                // On a first load, ads are requested and their callback calls
                                // insertAds; when ads are already held, they are inserted right
                                // away.
                                if (nativeAds.size() == 0) {
                                    try {
                                        loadNativeAds();
                                    } catch (Exception e) {
                                    }
                                } else {
                                    insertAds();
                                }
                            } catch (Exception e) {
                                items.size();
                                // Clearing the categories parsed before the failure leaves items
                                // empty, so a retry tap sends a new request.
                                items.clear();
                                noInternetLayout.setVisibility(View.VISIBLE);
                            }

                        }
                    };
            Response.ErrorListener errorListener =
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // items is left untouched here; it was empty when the request was
                            // sent, so the retry view's tap refetches.
                            items.size();
                            noInternetLayout.setVisibility(View.VISIBLE);
                        }
                    };

            // Sent as a POST whose form body comes from getParams; the reply reaches the two
            // listeners above.
            StringRequest request = new StringRequest(Request.Method.POST, CommonUtils.filterUrl, listener, errorListener) {
                @Override
                public Map<String, String> getParams() {
                    Map<String, String> map = new HashMap<>();
                    map.put("appkey", "YOUR_APP_KEY");
                    map.put("os", "android");
                    map.put("ver", "130");
                    map.put("category", "all");
                    map.put("device", "1");
                    return map;
                }
            };
            PhotoBaseApplication.requestQueue.add(request);
        } else {
            setupAdapter();
        }
    }

    /**
     * Places ads among the categories in items and refreshes the adapter; nothing happens if items
     * is empty.
     */
    public final void insertAds() {
        if (items.size() <= 0) {
            return;
        }
        if (nativeAds != null && nativeAds.size() > 0) {
            // The counter starts at 2, so the first ad comes after one category and then after
            // every three more. The loop reads items.size() on each pass, so inserted ads are
            // stepped over. With C0 to C4 the list becomes C0, ad, C1, C2, C3, ad, C4.
            int itemCount = 2;
            for (int index = 0; index < items.size(); index++) {
                if (itemCount == 3) {
                    itemCount = -1;
                    // Every slot gets the same ad, the first one in nativeAds.
                    items.add(index, nativeAds.get(0));
                }
                itemCount++;
            }
        }
        // The refresh also runs when no ads are held, so the adapter shows items as they stand.
        adapter.notifyDataSetChanged();
    }

    public void loadNativeAds() {
        // A fresh list is started, so only ads from this load are held and inserted.
        nativeAds = new ArrayList<>();
        AdLoader.Builder builder =
                new AdLoader.Builder(getActivity(), CommonUtils.adUnitId3);
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Each loaded ad triggers another insertAds pass over the current items.
                        nativeAds.add(unifiedNativeAd);
                        insertAds();
                    }
                });
        AdLoader adLoader =
                builder.withAdListener(
                        new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                // A failed ad load leaves the category list on screen with no ads.
                                super.onAdFailedToLoad(adError);
                                String error = "onAdFailedToLoad: " + adError;
                            }
                        })
                        .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Builds a new adapter over items on every call, hides the retry and loading views, and
     * attaches the adapter with a vertical linear layout; a click on any row opens
     * CollageDataShowActivity whatever the position.
     */
    public final void setupAdapter() {
        adapter = new FilterAdapter(getActivity(), items, new FilterAdapter.StickerBannerAdapterListerner() {
            @Override
            public void itemClick(View view, int position) {
                startActivity(new Intent(getActivity(), CollageDataShowActivity.class));
            }
        });
        noInternetLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are looked up before loadFilters runs, because loadFilters and its callbacks
        // use loadingView, noInternetLayout and recyclerView.
        View view = inflater.inflate(R.layout.fragment_bg, container, false);
        recyclerView = view.findViewById(R.id.recycler_bg);
        loadingView = view.findViewById(R.id.loadding);
        noInternetLayout = view.findViewById(R.id.relative_no_internet);
        // A tap on the no-internet view reruns the whole load.
        noInternetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFilters();
            }
        });
        loadFilters();
        return view;
    }

}
