// Stands in for the Google Mobile Ads SDK's executor holder of a rewarded loader.
package unnamed;

public final class ExecutorHolder {
}
