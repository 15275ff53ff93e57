// Stands in for the Google Mobile Ads SDK's nested settings message.
package unnamed;

public final class NestedConfig {
}
