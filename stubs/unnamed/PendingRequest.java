// Stands in for the Google Mobile Ads SDK's pending request: its source, input and options.
package unnamed;

import com.google.android.gms.internal.ads.zzdzc;

public class PendingRequest {
    public Source source;
    public Object input;
    public Object options;

    public interface Source {
        zzdzc zza(Object input, Object options);
    }
}
