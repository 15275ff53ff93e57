// Stands in for the Google Mobile Ads SDK's service that runs on a clock.
package unnamed;

import com.google.android.gms.common.util.Clock;

public final class ClockedService {
    public final Clock clock;
    public final ClockedServiceConfig config;
    public final ClockedServiceHandler handler;

    public ClockedService(Clock clock, ClockedServiceConfig config, ClockedServiceHandler handler) {
        this.clock = clock;
        this.config = config;
        this.handler = handler;
    }
}
