// Stand-in for play-services-measurement's protobuf-lite message marker (obfuscated zzjj; not on Maven Central).
package com.google.android.gms.internal.measurement;

public interface zzjj {
}
