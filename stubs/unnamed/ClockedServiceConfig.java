// Stands in for the Google Mobile Ads SDK's clocked service settings.
package unnamed;

public interface ClockedServiceConfig {
}
