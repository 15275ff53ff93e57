/*
 * Holds one parsed filter category from the filter list response, with its items. Each item keeps
 * its own lock flag and category name, so a single filter can be handled without looking up its
 * parent category.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One filter category of the filter list ("cat_id", "filter_name", "filter_banner", "in_app",
 * "total" and the "filter_data" items). inApp "pro" needs a rewarded unlock.
 */
public class FilterCategory {
    public String catId;
    public String name;
    public String banner;
    public String inApp;
    /**
     * Filled from the "total" field, so it can differ from the size of items.
     */
    public int count;
    public ArrayList<FilterItem> items;

    /**
     * One filter: its name and thumb, the category it belongs to, its lock flag and the two label
     * colours ("#AARRGGBB" strings).
     */
    public static class FilterItem {
        public String name;
        public String thumb;
        public String categoryName;
        public String inApp;
        public String colorFirst;
        public String colorSecond;
    }
}
