// Stand-in for play-services-measurement's protobuf-lite parser type (obfuscated zzju; not on Maven Central).
package com.google.android.gms.internal.measurement;

public interface zzju<T> {
}
