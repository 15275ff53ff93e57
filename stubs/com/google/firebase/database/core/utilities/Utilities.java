// Stand-in for Firebase Realtime Database's Utilities (not served on Maven Central): database URL parsing.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;

import java.net.URI;

public final class Utilities {
    public static ParsedUrl parseUrl(String url) throws DatabaseException {
        try {
            URI uri = URI.create(url);
            if (uri.getHost() == null) {
                throw new DatabaseException("Invalid Firebase Database url specified: " + url);
            }
            RepoInfo repoInfo = new RepoInfo();
            repoInfo.host = uri.getHost().toLowerCase() + (uri.getPort() == -1 ? "" : ":" + uri.getPort());
            // Only https counts as secure here; Firebase's parser also treats wss as secure.
            repoInfo.secure = "https".equals(uri.getScheme());
            ParsedUrl parsed = new ParsedUrl();
            parsed.repoInfo = repoInfo;
            parsed.path = new Path(uri.getPath());
            return parsed;
        } catch (IllegalArgumentException e) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
    }
}
