// Stands in for the Google Mobile Ads SDK's preload-pool tables: discard policies 1..3 and refresh triggers.
package unnamed;

public final class LookupTables {
    /** Refresh triggers; 1 is the only one AdConfigParcelable derives ("onAdClosed"). */
    public static final int[] HEIGHTS = {1};

    private LookupTables() {
    }

    /** Discard policies: 1 "oldest", 2 the default, 3; index = value - 1, as AdConfigParcelable derives them. */
    public static int[] widths() {
        return new int[]{1, 2, 3};
    }
}
