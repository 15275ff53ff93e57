// Stands in for the Google Mobile Ads SDK's status tracker.
package unnamed;

public interface StatusTracker {
    void updateStatus(int status);
}
