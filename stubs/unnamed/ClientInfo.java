// Stands in for the Google Mobile Ads SDK's client info of an engine request.
package unnamed;

public final class ClientInfo {
}
