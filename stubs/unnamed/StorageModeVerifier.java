// Stands in for the Google Mobile Ads SDK's verifier of the storage-mode enum.
package unnamed;

public final class StorageModeVerifier {
    public static final StorageModeVerifier INSTANCE = new StorageModeVerifier();
}
