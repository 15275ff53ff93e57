/*
 * The callback carries no details of the change, so an implementer has to reload what it shows.
 */
package unnamed;

/**
 * Told when the gallery's pictures change.
 */
public interface MediaListener {
    void onMediaChanged();
}
