// Stands in for the Google Mobile Ads SDK's prefetched response.
package unnamed;

public class PrefetchResponse {
    public Object adResponse;
}
