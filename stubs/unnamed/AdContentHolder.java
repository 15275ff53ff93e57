// Stands in for the Google Mobile Ads SDK's holder of the current ad content.
package unnamed;

public class AdContentHolder {
    public LoadedAd currentContent;
}
