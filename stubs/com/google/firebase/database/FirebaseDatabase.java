// Stand-in for Firebase Realtime Database's FirebaseDatabase (not served on Maven Central): one per database URL.
package com.google.firebase.database;

import com.google.firebase.database.core.RepoInfo;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private final RepoInfo repoInfo;
    private final Map<String, DatabaseReference> references = new HashMap<>();

    FirebaseDatabase(RepoInfo repoInfo) {
        this.repoInfo = repoInfo;
    }

    /**
     * Any path is accepted; Firebase rejects paths containing '.', '#', '$', '[' or ']'.
     */
    public synchronized DatabaseReference getReference(String path) {
        DatabaseReference reference = references.get(path);
        if (reference == null) {
            reference = new DatabaseReference(repoInfo + "/" + path);
            references.put(path, reference);
        }
        return reference;
    }
}
