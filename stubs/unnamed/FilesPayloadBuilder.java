// Stand-in for the marker type that Crashlytics' generated FilesPayload constructor takes (and ignores).
package unnamed;

public final class FilesPayloadBuilder {
}
