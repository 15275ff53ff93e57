// Stands in for the Google Mobile Ads SDK's task runner.
package unnamed;

public interface TaskRunner {
}
