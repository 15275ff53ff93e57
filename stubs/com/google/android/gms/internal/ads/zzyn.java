// Stand-in for Google Mobile Ads internals (com.google.android.gms.internal.ads.zzyn): the response record behind ResponseInfo.
package com.google.android.gms.internal.ads;

public class zzyn {
}
