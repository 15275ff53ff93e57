/*
 * A data holder filled from the background list. BackgroundListItemClickListener copies its fields
 * into intent extras and hands filterData over through CommonUtils.adEntries.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One background pack of the background list ("cat_id", "back_name", "back_thumb", "back_banner",
 * "price", "total" and the "filter_data" entries). A price of "pro" needs a rewarded unlock.
 */
public class BackgroundPack {
    public String catId;
    public String backName;
    public String backThumb;
    public String backBanner;
    public String price;
    /**
     * A String, not a number; it is passed unchanged as value_size.
     */
    public String total;
    public ArrayList<AdEntry> filterData;

    /**
     * One background of a pack: its name and the URL of its full image.
     */
    public static class AdEntry {
        public String name;
        public String thumb;
    }
}
