/*
 * Shows a list of background packs fetched from a server, with native ads mixed in. onCreateView
 * binds the views and calls loadBackgrounds, which posts a form request. The response is parsed
 * into BackgroundPack objects in items, setupAdapter builds the list, and native ads are then
 * inserted at once or loaded, with each loaded ad triggering insertNativeAds again. items and
 * nativeAds are shared by all of these callbacks. Tapping a pack opens BackgroundStoreActiviry
 * with the pack's details as extras, and a request or parse failure shows the retry view, which
 * reruns loadBackgrounds.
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
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.backgroundpack.BackgroundStoreActiviry;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.storeview.adapter.BackgroundAdapter;

public class BackgroundListFragment extends Fragment {
    /**
     * Replaced on every setupAdapter call and null until the first one, which is why onResume
     * checks it.
     */
    public BackgroundAdapter adapter;
    /**
     * Holds BackgroundPack objects and, once insertNativeAds has run, UnifiedNativeAd objects at
     * the ad slots, hence the Object element type.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public SpinKitView loadingView;
    /**
     * Filled by loadNativeAds, but insertNativeAds only ever places the element at index 0.
     */
    public List<UnifiedNativeAd> nativeAds = new ArrayList();
    public RecyclerView recyclerView;
    /**
     * Doubles as the retry control, because its click listener reruns loadBackgrounds.
     */
    public LinearLayout noInternetView;

    /**
     * Fetches only while items is empty. Otherwise it rebuilds the adapter from the cached list. The
     * spinner shows, and setupAdapter hides it again.
     */
    public final void loadBackgrounds() {
        this.loadingView.setVisibility(View.VISIBLE);
        // Restores a list if items was set to null, since the size() check below would otherwise
        // throw.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        if (this.items.size() <= 0) {
            // A Volley POST, with the form fields from getParams.
            StringRequest request = new StringRequest(Request.Method.POST, CommonUtils.backgroundUrl, new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    String body = (String) response;
                    body.toString();
                    // Each response starts a new list instead of adding to an earlier one.
                    BackgroundListFragment.this.items = new ArrayList<>();
                    try {
                        // The body must be a top-level JSON array of pack objects, and anything
                        // else throws into the catch below.
                        JSONArray array = new JSONArray(body);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject packJson = array.getJSONObject(i);
                            BackgroundPack pack = new BackgroundPack();
                            // Every key read here is required. A missing one throws JSONException,
                            // which abandons the parse: items is emptied, no adapter is built and
                            // the retry view shows, as on a failed request.
                            pack.catId = packJson.getString("cat_id");
                            pack.backName = packJson.getString("back_name");
                            pack.backThumb = packJson.getString("back_thumb");
                            pack.backBanner = packJson.getString("back_banner");
                            pack.price = packJson.getString("price");
                            pack.total = packJson.getString("total");
                            // filter_data is a required array, and each of its elements becomes an
                            // AdEntry holding its name and thumb.
                            pack.filterData = new ArrayList<>();
                            JSONArray filterArray = packJson.getJSONArray("filter_data");
                            for (int j = 0; j < filterArray.length(); j++) {
                                JSONObject entryJson = filterArray.getJSONObject(j);
                                BackgroundPack.AdEntry entry = new BackgroundPack.AdEntry();
                                // The id must be present, but its value is not kept.
                                entryJson.getString("id");
                                entry.name = entryJson.getString("name");
                                entry.thumb = entryJson.getString("thumb");
                                pack.filterData.add(entry);
                            }
                            BackgroundListFragment.this.items.add(pack);
                        }
                        // The list is shown before ads are handled, so packs appear even if no ad
                        // ever loads.
                        BackgroundListFragment.this.setupAdapter();
                        if (BackgroundListFragment.this.nativeAds == null) {
                            BackgroundListFragment.this.nativeAds = new ArrayList<>();
                        }
                        // Ads held from an earlier load are inserted at once, and a new ad load
                        // starts only when none are held.
                        if (BackgroundListFragment.this.nativeAds.size() != 0) {
                            BackgroundListFragment.this.insertNativeAds();
                        } else {
                            // A failure while starting the ad load is swallowed, so the list
                            // already shown stays.
                            try {
                                BackgroundListFragment.this.loadNativeAds();
                            } catch (Exception ignored) {
                            }
                        }
                    } catch (Exception e) {
                        BackgroundListFragment.this.items.size();
                        // Packs parsed before the failure are dropped, so the next loadBackgrounds
                        // call finds items empty and sends the request again.
                        BackgroundListFragment.this.items.clear();
                        BackgroundListFragment.this.noInternetView.setVisibility(View.VISIBLE);
                    }
                    BackgroundListFragment.this.items.size();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    BackgroundListFragment.this.items.size();
                    // Only the retry view changes here, and items is left as it was, so a tap on
                    // retry fetches again.
                    BackgroundListFragment.this.noInternetView.setVisibility(View.VISIBLE);
                }
            }) {
                @Override
                public Map<String, String> getParams() {
                    // Volley encodes this map as form fields in the POST body.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("appkey", "YOUR_APP_KEY");
                    params.put("os", "android");
                    params.put("ver", "130");
                    params.put("category", "all");
                    params.put("device", "1");
                    return params;
                }
            };
            // Queued on the application-wide queue, and the result comes back through the
            // listeners above.
            PhotoBaseApplication.requestQueue.add(request);
        } else {
            setupAdapter();
        }
    }

    // Puts the first loaded native ad at index 1 and then after every three following entries.
    public final void insertNativeAds() {
        // An empty list has nothing to space ads between, so notifyDataSetChanged is skipped too.
        if (this.items.size() <= 0) {
            return;
        }
        if (this.nativeAds != null && this.nativeAds.size() > 0) {
            // itemCount starts at 2, so the first slot comes after a single entry. For packs
            // A,B,C,D,E the list becomes A,ad,B,C,D,ad,E.
            int itemCount = 2;
            // The loop reads items.size() on every pass, so it also walks over inserted ads. Each
            // call scans the whole list, and ads placed by an earlier call count toward the
            // spacing like packs.
            for (int index = 0; index < this.items.size(); index++) {
                if (itemCount == 3) {
                    itemCount = -1;
                    // The ad takes this index, so the entry that was there moves up one and is
                    // visited next with itemCount back at 0.
                    this.items.add(index, this.nativeAds.get(0));
                }
                itemCount++;
            }
        }
        // Both callers in this class reach this point only after setupAdapter has set adapter.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until setupAdapter has built an adapter, and after that the rows are redrawn
        // each time the fragment resumes.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    public final void setupAdapter() {
        // A new adapter over items is built on every call, so this also serves the path in
        // loadBackgrounds where packs are already held.
        this.adapter = new BackgroundAdapter(getActivity(), this.items, new BackgroundAdapter.BackgroundAdapterListener() {
            @Override
            public void onClickItem(View view, int position) {
                // position indexes items directly, the same list that was passed to the adapter.
                BackgroundPack backgroundPack = (BackgroundPack) BackgroundListFragment.this.items.get(position);
                // The pack's filter entries are handed over through a static field on CommonUtils,
                // not through the intent.
                CommonUtils.adEntries = backgroundPack.filterData;
                boolean isSameDay = CommonUtils.isSameDay(BackgroundListFragment.this.getActivity(), backgroundPack.backName, "uvs_background");
                Intent intent = new Intent(BackgroundListFragment.this.getActivity(), BackgroundStoreActiviry.class);
                intent.putExtra("value_banner", backgroundPack.backBanner);
                intent.putExtra("value_name", backgroundPack.backName);
                intent.putExtra("value_size", backgroundPack.total);
                intent.putExtra("value_id", backgroundPack.catId);
                intent.putExtra("valuepack", isSameDay);
                intent.putExtra("pro", backgroundPack.price);
                intent.putExtra("fragment", true);
                BackgroundListFragment.this.startActivity(intent);
            }
        });
        // Hides both the retry view and the spinner once a list is shown.
        this.noInternetView.setVisibility(View.GONE);
        this.loadingView.setVisibility(View.GONE);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bg, container, false);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_bg);
        this.loadingView = (SpinKitView) view.findViewById(R.id.loadding);
        this.noInternetView = (LinearLayout) view.findViewById(R.id.relative_no_internet);
        this.noInternetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackgroundListFragment.this.loadBackgrounds();
            }
        });
        // The three views must be bound before this call: loadBackgrounds uses loadingView at
        // once, and setupAdapter uses the other two.
        loadBackgrounds();
        return view;
    }

    public void loadNativeAds() {
        // Any ads held so far are replaced by an empty list before the new load begins.
        this.nativeAds = new ArrayList();
        new AdLoader.Builder(getActivity(), CommonUtils.adUnitId3).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Each ad that arrives is appended, and the whole list is scanned again for slots.
                BackgroundListFragment.this.nativeAds.add(unifiedNativeAd);
                BackgroundListFragment.this.insertNativeAds();
            }
        }).withAdListener(new AdListener() {
            // A failed load starts no retry, so the list stays without ads unless others have
            // already arrived.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                String str = "onAdFailedToLoad: " + loadAdError;
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }
}
