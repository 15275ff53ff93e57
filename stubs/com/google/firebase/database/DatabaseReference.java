// Stand-in for Firebase Realtime Database's DatabaseReference (not served on Maven Central). The stand-in
// database holds no data and reaches no server, so listeners stay registered and are never called,
// as with a real client that never connects.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

/**
 * Lacks child, setValue and removeEventListener, so listeners cannot be removed.
 */
public class DatabaseReference {
    private final String path;
    private final List<ValueEventListener> listeners = new ArrayList<>();

    DatabaseReference(String path) {
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        return listener;
    }

    @Override
    public String toString() {
        return path;
    }
}
