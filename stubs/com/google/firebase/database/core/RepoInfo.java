// Stand-in for Firebase Realtime Database's RepoInfo (not served on Maven Central): the database's host.
package com.google.firebase.database.core;

public final class RepoInfo {
    public String host;
    public boolean secure;

    @Override
    public String toString() {
        return (secure ? "https://" : "http://") + host;
    }
}
