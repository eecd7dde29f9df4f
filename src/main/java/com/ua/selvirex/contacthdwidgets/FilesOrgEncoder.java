package com.ua.selvirex.contacthdwidgets;

import java.io.IOException;

/**
 * Writes a FilesPayload as two fields, files then orgId, under the names fixed by the descriptors.
 */
public final class FilesOrgEncoder implements ObjectEncoder {
    public static final FilesOrgEncoder INSTANCE = new FilesOrgEncoder();
    public static final FieldDescriptor filesKey = FieldDescriptor.of("files");
    public static final FieldDescriptor orgIdKey = FieldDescriptor.of("orgId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FilesPayloadBase filesPayloadBase = (FilesPayloadBase) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Any FilesPayloadBase that is not a FilesPayload fails here with ClassCastException.
        FilesPayload filesPayload = (FilesPayload) filesPayloadBase;
        objectEncoderContext.add(filesKey, filesPayload.files);
        objectEncoderContext.add(orgIdKey, filesPayload.orgId);
    }
}
