// Stands in for the Google Mobile Ads SDK's switch map over AdRequestConfig.Format values: 1 picks the primary adapter loader.
package unnamed;

public final class FormatSwitchMap {
    /** Indexed by Format.value - 1. */
    public static final int[] values = {1, 2};
}
