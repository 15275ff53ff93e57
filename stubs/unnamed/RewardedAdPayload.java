// Stands in for the Google Mobile Ads SDK's rewarded ad payload.
package unnamed;

public class RewardedAdPayload extends AdPayload {
}
