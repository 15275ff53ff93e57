// Stands in for the Google Mobile Ads SDK's config detail message.
package unnamed;

public final class ConfigDetail {
}
