/*
 * Handles a Volley string response that holds a JSON array of filter categories, building a
 * FilterCategory with its FilterItems for each entry and storing them on the given
 * ProcessActivity. Each item copies its category's name and in-app flag and gets two color strings
 * cycled from the constructor's lists. When the whole array parses, showFilters is called. Any
 * exception during parsing instead clears the activity's category and item lists and shows a retry
 * toast.
 */
package unnamed;

import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class FilterListResponseListener implements Response.Listener<String> {

    public final ProcessActivity activity;
    public final List firstValues;
    public final List secondValues;

    public FilterListResponseListener(ProcessActivity activity, List colorFirst, List colorSecond) {
        this.activity = activity;
        firstValues = colorFirst;
        secondValues = colorSecond;
    }

    @Override
    public void onResponse(String response) {
        response.toString();
        // The category list is replaced on each response, but filterItems is not created here, so
        // it must already exist on the activity.
        activity.filterCategories = new ArrayList<>();
        try {
            JSONArray categoriesJson = new JSONArray(response);
            for (int i = 0; i < categoriesJson.length(); i++) {

                JSONObject categoryJson = categoriesJson.getJSONObject(i);
                FilterCategory filterCategory = new FilterCategory();

                // getString and getInt throw when a key is missing, so the unused reads still
                // require their keys, and one bad entry sends the whole response to the catch.
                filterCategory.catId = categoryJson.getString("cat_id");
                filterCategory.name = categoryJson.getString("filter_name");
                categoryJson.getString("filter_thumb");
                filterCategory.banner = categoryJson.getString("filter_banner");
                filterCategory.inApp = categoryJson.getString("in_app");
                categoryJson.getInt("total");

                filterCategory.items = new ArrayList<>();
                JSONArray itemsJson = categoryJson.getJSONArray("filter_data");
                for (int j = 0; j < itemsJson.length(); j++) {
                    JSONObject itemJson = itemsJson.getJSONObject(j);
                    FilterCategory.FilterItem filterItem = new FilterCategory.FilterItem();
                    itemJson.getString("id");
                    filterItem.name = itemJson.getString("name");
                    filterItem.thumb = itemJson.getString("thumb");
                    itemJson.getString("banner");
                    // Each item repeats its parent category's name and in-app flag, read again
                    // from the category JSON.
                    filterItem.categoryName = categoryJson.getString("filter_name");
                    filterItem.inApp = categoryJson.getString("in_app");
                    firstValues.size();
                    // Colors are picked by the category index i, so every item in one category
                    // shares a pair; with three colors, category 4 uses index 4 % 3 = 1. An empty
                    // list divides by zero and lands in the catch.
                    filterItem.colorFirst = (String) firstValues.get(i % firstValues.size());
                    secondValues.size();
                    filterItem.colorSecond = (String) secondValues.get(i % secondValues.size());

                    filterCategory.items.add(filterItem);
                    // Each item goes both into its category and into the activity's flat list.
                    activity.filterItems.add(filterItem);
                }
                activity.filterCategories.add(filterCategory);
            }
            // Reached only when every category and item parsed.
            activity.showFilters();
        } catch (Exception e) {
            // A response that doesn't parse leaves nothing cached, so the next open asks again
            activity.filterCategories.clear();
            activity.filterItems.clear();
            Toast.makeText(activity, "Please Try Again....", Toast.LENGTH_SHORT).show();
        }
        activity.filterCategories.size();
    }
}
