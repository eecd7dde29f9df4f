/*
 * Declares the per-type operations on messages: creating an empty message, making it immutable,
 * merging, initialization checks, parsing from a writer or from a byte range, comparing unknown
 * fields, hashing and computing the serialized size.
 */
package com.ua.selvirex.contacthdwidgets;

import com.google.android.gms.internal.play_billing.zzgp;

public interface MessageSchema {
    ProtoMessage newEmptyMessage();

    void makeImmutable(Object obj);

    void mergeFrom(Object obj, Object obj2);

    boolean isInitialized(Object obj);

    void parseFrom(Object obj, CodedWriter codedWriter) throws zzgp;

    void mergeFromBytes(Object obj, byte[] bArr, int i, int i2, ExtensionRegistry extensionRegistry);

    boolean unknownFieldsEqual(ProtoMessage protoMessage, ProtoMessage protoMessage2);

    int getSerializedSize(ByteArraySerializable byteArraySerializable);

    int hashUnknownFields(ProtoMessage protoMessage);
}
