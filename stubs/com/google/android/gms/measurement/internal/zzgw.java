// Stand-in for play-services-measurement's OnEventListener (obfuscated zzgw; not on Maven Central).
package com.google.android.gms.measurement.internal;

public interface zzgw {
}
