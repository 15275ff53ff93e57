// Stand-in for Crashlytics' CrashlyticsReport model: only the FilesPayload base and its file entry type.
package unnamed;

public abstract class Payload {
    public abstract static class PayloadBase {
        public abstract static class FileEntry {
        }
    }
}
