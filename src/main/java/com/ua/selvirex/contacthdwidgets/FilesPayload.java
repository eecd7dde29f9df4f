/*
 * Value object that pairs a file list with a nullable organisation id. Equality, hash and text
 * form all use both fields.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.List;

public final class FilesPayload extends FilesPayloadBase {
    public final String orgId;
    public final List files;

    public FilesPayload(List list, String str) {
        files = list;
        orgId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FilesPayload)) {
            return false;
        }
        FilesPayload payload = (FilesPayload) ((FilesPayloadBase) obj);
        String orgId2 = payload.orgId;
        if (files.equals(payload.files)) {
            String str = orgId;
            // orgId may be null, and two nulls count as equal. files is compared with equals, so
            // it must not be null.
            return str == null ? orgId2 == null : str.equals(orgId2);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: for an empty list (hash 1) and a null orgId, (1 ^ 1000003) is 1000002.
        // Multiplying by 1000003 wraps the int to -722379962, and XOR with 0 leaves that value.
        int hashCode = (files.hashCode() ^ 1000003) * 1000003;
        String str = orgId;
        return hashCode ^ (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FilesPayload{files=").append(files).append(", orgId=");
        String str = orgId;
        return StringUtils.q(builder, str, "}");
    }
}
