// Stands in for the Google Mobile Ads SDK's response parser.
package unnamed;

import com.google.android.gms.internal.ads.zzalv;

public class ResponseParser {
    public zzalv parser;
}
