/*
 * Value object holding a files result and an organisation id, with equality, hashing and a
 * readable form over both fields; orgId may be null. The builder argument is accepted but not
 * stored.
 */
package unnamed;

public final class FilesPayload extends Payload.PayloadBase {
  public final TaskResult<Payload.PayloadBase.FileEntry> files;
  public final String orgId;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Payload.PayloadBase) {
      FilesPayload that = (FilesPayload) o;
      // orgId is compared null-aware: two null ids are equal, and a null id never equals a set
      // one.
      return this.files.equals(that.files)
          && (this.orgId == null ? that.orgId == null : this.orgId.equals(that.orgId));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash; a null orgId
    // contributes 0.
    h *= 1000003;
    h ^= files.hashCode();
    h *= 1000003;
    h ^= (orgId == null) ? 0 : orgId.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Produces text such as FilesPayload{files=<files>, orgId=abc}.
    return StringUtils.concat(StringUtils.createBuilder("FilesPayload{files=").append(files).append(", orgId="),
        orgId, "}");
  }

  public FilesPayload(
      TaskResult files,
      String orgId,
      FilesPayloadBuilder builder) {
    this.files = files;
    this.orgId = orgId;
  }

}
