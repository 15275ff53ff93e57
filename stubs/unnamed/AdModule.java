// Stands in for the Google Mobile Ads SDK's injection module that keeps its clocked service.
package unnamed;

public class AdModule {
    public ClockedService clockedService;
}
