/*
 * A mutable holder whose value starts as the source's initial value; the params argument is not
 * used.
 */
package unnamed;

public final class SettingsHolder {
    public int value;

    public SettingsHolder(SettingsSource settingsSource, SettingsParams settingsParams) {
        this.value = settingsSource.initialValue;
    }
}
