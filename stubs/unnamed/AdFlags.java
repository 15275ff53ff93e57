// Stands in for the Google Mobile Ads SDK's flag definitions.
package unnamed;

public final class AdFlags {
    /** Milliseconds after the last pause before the app counts as in the background. */
    public static final ConfigFlag<Long> activityTrackerValue = new ConfigFlag<>("gads:activity_tracker:background_delay_ms", 3000L);

    public static final ConfigFlag<Long> signalTimeout = new ConfigFlag<>("gads:signal:timeout_ms", 1000L);
    public static final ConfigFlag<Boolean> appOpenListenerFlag = new ConfigFlag<>("gads:app_open:listener", true);
    public static final ConfigFlag<Boolean> dispatchRewardedEvents = new ConfigFlag<>("gads:rewarded:dispatch_events", true);
    /** The overlay shows its close button while the host's level is below this. */
    public static final ConfigFlag<Integer> closeButtonMaxLevel = new ConfigFlag<>("gads:overlay:close_button_max_level", 3);
    /** Close-button padding, in dp. */
    public static final ConfigFlag<Integer> closeButtonPadding = new ConfigFlag<>("gads:overlay:close_button_padding", 12);

    private AdFlags() {
    }
}
