// Stand-in for Google Mobile Ads (com.google.android.gms.ads.ResponseInfo): wraps the SDK's response record.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.zzyn;

/**
 * Exposes none of the SDK's response details, such as getResponseId.
 */
public final class ResponseInfo {
    private final zzyn response;

    private ResponseInfo(zzyn response) {
        this.response = response;
    }

    public static ResponseInfo zza(zzyn response) {
        return response == null ? null : new ResponseInfo(response);
    }
}
