// Stands in for the Google Mobile Ads SDK's clocked service handler.
package unnamed;

public interface ClockedServiceHandler {
}
