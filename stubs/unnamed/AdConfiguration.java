// Stands in for the Google Mobile Ads SDK's ad configuration.
package unnamed;

public interface AdConfiguration {
}
