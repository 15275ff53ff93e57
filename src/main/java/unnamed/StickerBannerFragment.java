/*
 * Shows a list of sticker packs fetched from a server, with native ads mixed into the same list.
 * onCreateView binds the views and calls loadStickers, which posts a request only when items is
 * empty. A successful response is parsed into ListItem entries, setupRecyclerView builds the
 * adapter over items, and ads are then loaded or inserted. Each loaded ad is added to nativeAds
 * and spliced into items by insertNativeAds. A failed request or parse shows noInternetView, and
 * tapping it runs loadStickers again, while tapping a pack opens StickerStoreActiviry with the
 * pack's fields as extras.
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
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.StickerStoreActiviry;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.storeview.adapter.StickerAdapter;

public class StickerBannerFragment extends Fragment {
    /**
     * Null until setupRecyclerView runs, which builds it over the items list object current at
     * that call.
     */
    public StickerAdapter stickerAdapter;
    public LinearLayout noInternetView;
    public List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    /**
     * Holds ListItem entries and, once ads arrive, UnifiedNativeAd entries between them.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public SpinKitView loadingView;
    public RecyclerView recyclerView;

    public final void insertNativeAds() {
        // With no items there is nowhere to place ads, and the adapter is not notified.
        if (items.size() <= 0) {
            return;
        }
        if (nativeAds != null && nativeAds.size() > 0) {
            // j starts at 2 so the first ad goes after the first item, then at every fourth index:
            // six items A to F become A, ad, B, C, D, ad, E, F. The loop reads items.size() each
            // time, so inserted ads are counted as it goes, and every slot gets the first ad in
            // nativeAds.
            int j = 2;
            for (int i = 0; i < items.size(); i++) {
                if (j == 3) {
                    items.add(i, nativeAds.get(0));
                    j = -1;
                }
                j++;
            }
        }
        stickerAdapter.notifyDataSetChanged();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists only after setupRecyclerView, so a resume before the list is built
        // does nothing.
        if (stickerAdapter != null) {
            stickerAdapter.notifyDataSetChanged();
        }
    }

    public void loadNativeAds() {
        // A fresh list is made each time, so ads from an earlier load stop counting here even if
        // they are still in items.
        nativeAds = new ArrayList<>();
        AdLoader adLoader = new AdLoader.Builder(getActivity(), CommonUtils.adUnitId3).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Runs once per loaded ad; each call splices into the current, already mixed items
                // list.
                nativeAds.add(unifiedNativeAd);
                insertNativeAds();
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("onAdFailedToLoad: ");
                stringBuilder.append(loadAdError);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public final void setupRecyclerView() {
        stickerAdapter = new StickerAdapter(getActivity(), this.items, new StickerAdapter.StickerBannerAdapterListerner() {
            @Override
            public void itemClick(View view, int position) {
                // The entry is cast to ListItem, so this handler must only be reached for pack
                // entries, not ad entries.
                ListItem item = (ListItem) items.get(position);
                // The result of isSameDay for this pack name and the key uvs_sticker is passed on
                // as the valuepack extra.
                boolean isSamedayPacked = CommonUtils.isSameDay(getActivity(), item.name, "uvs_sticker");
                Intent intent = new Intent(getActivity(), StickerStoreActiviry.class);
                intent.putExtra("value_banner", item.banner);
                intent.putExtra("value_name", item.name);
                intent.putExtra("value_size", item.total);
                intent.putExtra("value_zip", item.link);
                intent.putExtra("value_id", item.id);
                intent.putExtra("pro", item.inApp);
                intent.putExtra("valuepack", isSamedayPacked);
                intent.putExtra("fragment", false);
                startActivity(intent);
            }
        });
        // The list takes the place of both the retry view and the spinner.
        this.noInternetView.setVisibility(View.GONE);
        this.loadingView.setVisibility(View.GONE);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setAdapter(this.stickerAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_bg, viewGroup, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_bg);
        this.loadingView = (SpinKitView) inflate.findViewById(R.id.loadding);
        this.noInternetView = (LinearLayout) inflate.findViewById(R.id.relative_no_internet);
        // Tapping the failure view retries the whole load.
        this.noInternetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadStickers();
            }
        });
        loadStickers();
        return inflate;
    }

    public final void loadStickers() {
        // The spinner stays up until setupRecyclerView hides it.
        this.loadingView.setVisibility(View.VISIBLE);
        if (this.items == null) {
            this.items = new ArrayList();
        }
        // A request is sent only for an empty list; a list that already holds entries goes
        // straight to setupRecyclerView.
        if (this.items.size() <= 0) {
            StringRequest request = new StringRequest(Request.Method.POST, CommonUtils.stickerUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    response.toString();
                    // The response replaces items with a new list, which is the one the adapter
                    // built in setupRecyclerView below will use.
                    items = new ArrayList();
                    int index;
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        // Every key is required; a missing one throws, which skips setup, empties
                        // the list and shows the retry view, as a failed request does.
                        for (index = 0; index < jsonArray.length(); index++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(index);
                            ListItem listItem = new ListItem();
                            listItem.id = jsonObject.getString("id");
                            listItem.banner = jsonObject.getString("banner");
                            listItem.link = jsonObject.getString("link");
                            listItem.name = jsonObject.getString("name");
                            listItem.total = jsonObject.getString("total");
                            listItem.inApp = jsonObject.getString("in_app");
                            items.add(listItem);
                        }
                        setupRecyclerView();
                        // The first successful response starts an ad load, which inserts ads as
                        // they arrive; later responses reuse the ads already in nativeAds.
                        if (nativeAds == null) {
                            nativeAds = new ArrayList<>();
                        }
                        if (nativeAds.size() == 0) {
                            try {
                                loadNativeAds();
                                return;
                            } catch (Exception e) {
                                return;
                            }
                        }
                        insertNativeAds();
                    } catch (Exception parseError) {
                        index = items.size();
                        items.clear();
                        noInternetView.setVisibility(View.VISIBLE);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    items.size();
                    // items is left as it is, and tapping the shown view reruns loadStickers.
                    noInternetView.setVisibility(View.VISIBLE);
                }
            }) {
                @Override
                public Map<String, String> getParams() {
                    // Form fields sent in the POST body; every value is fixed.
                    HashMap hashMap = new HashMap();
                    hashMap.put("appkey", "YOUR_APP_KEY");
                    hashMap.put("os", "android");
                    hashMap.put("ver", "130");
                    hashMap.put("category", "all");
                    hashMap.put("device", "1");
                    return hashMap;
                }
            };
            // The request goes on the application-wide queue, and its listeners run later rather
            // than inside this call.
            PhotoBaseApplication.requestQueue.add(request);
            return;
        }
        setupRecyclerView();
    }
}
