// Stand-in for Firebase Realtime Database's DataSnapshot (not served on Maven Central): a value at one path.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type == Integer.class && value instanceof Number) {
            return type.cast(((Number) value).intValue());
        }
        // Mismatches throw ClassCastException here; Firebase throws DatabaseException.
        return type.cast(value);
    }
}
