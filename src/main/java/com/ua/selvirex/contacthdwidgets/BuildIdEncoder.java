/*
 * Writes a BuildIdMapping into an ObjectEncoderContext as four named fields: baseAddress, size,
 * name and uuid. The stateless INSTANCE can be shared. encode casts its arguments, so a source
 * that is not a BuildIdMapping throws ClassCastException.
 */
package com.ua.selvirex.contacthdwidgets;

import java.io.IOException;

public final class BuildIdEncoder implements ObjectEncoder {
    public static final BuildIdEncoder INSTANCE = new BuildIdEncoder();
    public static final FieldDescriptor BASE_ADDRESS_KEY = FieldDescriptor.of("baseAddress");
    public static final FieldDescriptor SIZE_KEY = FieldDescriptor.of("size");
    public static final FieldDescriptor NAME_KEY = FieldDescriptor.of("name");
    public static final FieldDescriptor UUID_KEY = FieldDescriptor.of("uuid");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BuildIdSource buildIdSource = (BuildIdSource) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        BuildIdMapping buildIdMapping = (BuildIdMapping) buildIdSource;
        objectEncoderContext.add(BASE_ADDRESS_KEY, buildIdMapping.baseAddress);
        objectEncoderContext.add(SIZE_KEY, buildIdMapping.size);
        objectEncoderContext.add(NAME_KEY, buildIdMapping.name);
        // The uuid string is written as bytes in TextEncoding.CHARSET, and a null uuid is passed
        // on as null.
        String str = buildIdMapping.uuid;
        objectEncoderContext.add(UUID_KEY, str != null ? str.getBytes(TextEncoding.CHARSET) : null);
    }
}
