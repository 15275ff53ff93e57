// Stands in for the Google Mobile Ads SDK's load options.
package unnamed;

public final class AdLoadOptions {
}
