// Stands in for the Google Mobile Ads SDK's settings source: the starting value of a setting.
package unnamed;

public class SettingsSource {
    public final int initialValue;

    public SettingsSource(int initialValue) {
        this.initialValue = initialValue;
    }
}
