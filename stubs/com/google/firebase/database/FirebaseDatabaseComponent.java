// Stand-in for Firebase Realtime Database's FirebaseDatabaseComponent (not served on Maven Central): a database per repo.
package com.google.firebase.database;

import com.google.firebase.database.core.RepoInfo;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabaseComponent {
    private final Map<String, FirebaseDatabase> instances = new HashMap<>();

    public synchronized FirebaseDatabase get(RepoInfo repo) {
        FirebaseDatabase database = instances.get(repo.toString());
        if (database == null) {
            database = new FirebaseDatabase(repo);
            instances.put(repo.toString(), database);
        }
        return database;
    }
}
