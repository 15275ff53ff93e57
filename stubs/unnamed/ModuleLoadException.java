// Stands in for the Google Mobile Ads SDK's failure to load a remote (dynamite) module class.
package unnamed;

public final class ModuleLoadException extends Exception {
    public ModuleLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
