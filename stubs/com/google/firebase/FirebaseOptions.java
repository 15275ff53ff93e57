// Stand-in for Firebase's FirebaseOptions (not served on Maven Central): the two values the app reads.
package com.google.firebase;

public final class FirebaseOptions {
    private final String databaseUrl;
    private final String projectId;

    /**
     * Firebase keeps this constructor private and builds options through FirebaseOptions.Builder.
     */
    public FirebaseOptions(String databaseUrl, String projectId) {
        this.databaseUrl = databaseUrl;
        this.projectId = projectId;
    }

    public String getDatabaseUrl() {
        return databaseUrl;
    }

    public String getProjectId() {
        return projectId;
    }
}
