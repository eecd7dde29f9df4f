/*
 * Holds a file list and an org id, and compares and hashes on both. orgId may be null, but files
 * is dereferenced in equals and hashCode so it must not be.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends FilesPayloadBase {
    public final List files;

    public final String orgId;

    public FilesPayload(String orgId, List files) {
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once; anything else needs a FilesPayload with equal
        // files and orgIds that are both null or equal.
        if (obj != this) {
            if (obj instanceof FilesPayload) {
                FilesPayload os = (FilesPayload) obj;
                if (files.equals(os.files)) {
                    boolean equals;
                    if (orgId == null) {
                        equals = os.orgId == null;
                    } else {
                        equals = orgId.equals(os.orgId);
                    }
                    if (equals) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the list hash with 1000003 before XORing in the org id hash. A null orgId
        // contributes 0, so the result is then just the mixed list hash.
        int secondaryHashCode = (files.hashCode() ^ 1000003) * 1000003;
        int secondSecondaryHashCode;
        if (orgId == null) {
            secondSecondaryHashCode = 0;
        } else {
            secondSecondaryHashCode = orgId.hashCode();
        }
        return secondSecondaryHashCode ^ secondaryHashCode;
    }

    @Override
    public final String toString() {
        return "FilesPayload{files=" + files + ", orgId=" + orgId + "}";
    }
}
