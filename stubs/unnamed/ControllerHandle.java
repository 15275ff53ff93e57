// Stands in for the Google Mobile Ads SDK's controller handle of a mediation adapter.
package unnamed;

public final class ControllerHandle {
}
