// Stand-in for Firebase Realtime Database's Path (not served on Maven Central): the path segments of a URL.
package com.google.firebase.database.core;

public final class Path {
    private final String[] segments;

    public Path(String path) {
        String trimmed = path == null ? "" : path.replaceAll("^/+|/+$", "");
        this.segments = trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    public boolean isEmpty() {
        return segments.length == 0;
    }

    @Override
    public String toString() {
        return isEmpty() ? "/" : "/" + String.join("/", segments);
    }
}
