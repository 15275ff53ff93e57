// Stands in for the Google Mobile Ads SDK's settings parameters (no members are read).
package unnamed;

public class SettingsParams {
}
