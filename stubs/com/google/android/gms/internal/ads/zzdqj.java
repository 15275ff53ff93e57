// Stands in for the Google Mobile Ads SDK (com.google.android.gms.internal.ads.zzdqj).
package com.google.android.gms.internal.ads;

public class zzdqj {
}
