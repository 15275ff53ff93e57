/*
 * Holds a request, its load options and the handler for the AdT response as one value, so the
 * three can be passed along together.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdqj;

public final class AdLoadParams<AdT extends AdObject> {
    public final zzdqj request;
    public final AdLoadOptions options;
    public final AdResponseHandler<AdT> responseHandler;

    public AdLoadParams(zzdqj request, AdLoadOptions options, AdResponseHandler<AdT> responseHandler) {
        this.request = request;
        this.options = options;
        this.responseHandler = responseHandler;
    }
}
